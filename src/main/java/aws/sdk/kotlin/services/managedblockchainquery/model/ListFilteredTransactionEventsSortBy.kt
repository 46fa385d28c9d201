/*
 * Maps the wire string for a sort key to a typed value, keeping any string it does not know.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

public sealed class ListFilteredTransactionEventsSortBy {
    public abstract val value: kotlin.String

    public data object BlockchainInstant : ListFilteredTransactionEventsSortBy() {
        override val value: kotlin.String = "BLOCKCHAIN_INSTANT"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ListFilteredTransactionEventsSortBy()

    public companion object {
        /**
         * Matching is exact: "BLOCKCHAIN_INSTANT" gives BlockchainInstant, while
         * "blockchain_instant" gives SdkUnknown("blockchain_instant") carrying the raw text.
         */
        public fun fromValue(value: kotlin.String): ListFilteredTransactionEventsSortBy = when (value) {
            "BLOCKCHAIN_INSTANT" -> BlockchainInstant
            else -> SdkUnknown(value)
        }
    }
}
