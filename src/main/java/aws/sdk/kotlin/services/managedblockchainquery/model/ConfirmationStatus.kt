/*
 * Maps the strings FINAL and NONFINAL to two singletons and keeps any other string in SdkUnknown,
 * so an unrecognised value is preserved in value.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

public sealed class ConfirmationStatus {
    public abstract val value: kotlin.String

    public data object Final : ConfirmationStatus() {
        override val value: kotlin.String = "FINAL"
    }

    public data object Nonfinal : ConfirmationStatus() {
        override val value: kotlin.String = "NONFINAL"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ConfirmationStatus()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "final" yields SdkUnknown("final"), not Final.
         */
        public fun fromValue(value: kotlin.String): ConfirmationStatus = when (value) {
            "FINAL" -> Final
            "NONFINAL" -> Nonfinal
            else -> SdkUnknown(value)
        }
    }
}
