/*
 * Turns an error type string into ResourceNotFoundException for its single known value, and into
 * SdkUnknown carrying the raw string for anything else. Matching is exact and case-sensitive.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

public sealed class ErrorType {
    public abstract val value: kotlin.String

    public data object ResourceNotFoundException : ErrorType() {
        override val value: kotlin.String = "RESOURCE_NOT_FOUND_EXCEPTION"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ErrorType()

    public companion object {
        public fun fromValue(value: kotlin.String): ErrorType = when (value) {
            "RESOURCE_NOT_FOUND_EXCEPTION" -> ResourceNotFoundException
            else -> SdkUnknown(value)
        }
    }
}
