/*
 * Maps a transaction status wire string to Failed, Final or SdkUnknown.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

public sealed class QueryTransactionStatus {
    public abstract val value: kotlin.String

    public data object Failed : QueryTransactionStatus() {
        override val value: kotlin.String = "FAILED"
    }

    public data object Final : QueryTransactionStatus() {
        override val value: kotlin.String = "FINAL"
    }

    public data class SdkUnknown(override val value: kotlin.String) : QueryTransactionStatus()

    public companion object {
        /**
         * Each call with a known string returns the same object, so == comparisons hold. An
         * unknown string makes a new SdkUnknown, which equals another only when their values
         * match.
         */
        public fun fromValue(value: kotlin.String): QueryTransactionStatus = when (value) {
            "FAILED" -> Failed
            "FINAL" -> Final
            else -> SdkUnknown(value)
        }
    }
}
