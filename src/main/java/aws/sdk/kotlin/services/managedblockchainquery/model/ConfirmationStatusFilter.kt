/*
 * Lists which confirmation statuses to include. The list is required, so build throws
 * IllegalArgumentException when it is null.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConfirmationStatusFilter private constructor(builder: Builder) {
    public val include: kotlin.collections.List<aws.sdk.kotlin.services.managedblockchainquery.model.ConfirmationStatus> = requireNotNull(builder.include) { "A non-null value must be provided for include" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConfirmationStatusFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var include: kotlin.collections.List<aws.sdk.kotlin.services.managedblockchainquery.model.ConfirmationStatus>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConfirmationStatusFilter = ConfirmationStatusFilter(this)

        internal fun correctErrors(): Builder {
            // A missing list becomes empty rather than null, which lets build succeed. After this
            // step, an include list that was never set looks the same as one set to empty.
            if (include == null) include = emptyList()
            return this
        }
    }
}
