/*
 * Maps a sort direction's wire string to Ascending, Descending or SdkUnknown. Both sort types in
 * this package use it.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

public sealed class SortOrder {
    public abstract val value: kotlin.String

    public data object Ascending : SortOrder() {
        override val value: kotlin.String = "ASCENDING"
    }

    public data object Descending : SortOrder() {
        override val value: kotlin.String = "DESCENDING"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SortOrder()

    public companion object {
        /**
         * fromValue("DESCENDING") returns Descending; fromValue("DESC") returns
         * SdkUnknown("DESC").
         */
        public fun fromValue(value: kotlin.String): SortOrder = when (value) {
            "ASCENDING" -> Ascending
            "DESCENDING" -> Descending
            else -> SdkUnknown(value)
        }
    }
}
