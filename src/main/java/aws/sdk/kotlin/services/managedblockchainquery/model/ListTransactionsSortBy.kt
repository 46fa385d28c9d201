/*
 * Maps the wire string for the transaction sort key to a typed value.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

public sealed class ListTransactionsSortBy {
    public abstract val value: kotlin.String

    public data object TransactionTimestamp : ListTransactionsSortBy() {
        override val value: kotlin.String = "TRANSACTION_TIMESTAMP"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ListTransactionsSortBy()

    public companion object {
        /**
         * Only the exact text "TRANSACTION_TIMESTAMP" yields TransactionTimestamp. Any other
         * string becomes an SdkUnknown holding that text, so value returns exactly what was
         * parsed.
         */
        public fun fromValue(value: kotlin.String): ListTransactionsSortBy = when (value) {
            "TRANSACTION_TIMESTAMP" -> TransactionTimestamp
            else -> SdkUnknown(value)
        }
    }
}
