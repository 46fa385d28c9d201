/*
 * Maps a transaction event type's wire string to a typed value, with SdkUnknown holding any other
 * text.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

public sealed class QueryTransactionEventType {
    public abstract val value: kotlin.String

    public data object Erc20Transfer : QueryTransactionEventType() {
        override val value: kotlin.String = "ERC20_TRANSFER"
    }

    public data object Transaction : QueryTransactionEventType() {
        override val value: kotlin.String = "TRANSACTION"
    }

    public data class SdkUnknown(override val value: kotlin.String) : QueryTransactionEventType()

    public companion object {
        /**
         * Case matters: "TRANSACTION" gives the Transaction object, while "transaction" gives
         * SdkUnknown("transaction"). A when over this type needs an SdkUnknown branch to be
         * exhaustive.
         */
        public fun fromValue(value: kotlin.String): QueryTransactionEventType = when (value) {
            "ERC20_TRANSFER" -> Erc20Transfer
            "TRANSACTION" -> Transaction
            else -> SdkUnknown(value)
        }
    }
}
