/*
 * Bounds a listing by two optional blockchain instants, from and to. It is built through the
 * companion invoke block, and the constructor checks neither bound, so leaving either one null is
 * accepted.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TimeFilter private constructor(builder: Builder) {
    public val from: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? = builder.from
    public val to: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? = builder.to

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TimeFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var from: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? = null
        public var to: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TimeFilter = TimeFilter(this)

        /**
         * Returns the builder unchanged, as neither bound is required.
         */
        internal fun correctErrors(): Builder = this
    }
}
