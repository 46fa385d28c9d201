/*
 * Error type for an exceeded service quota; build it with the companion invoke block, setting
 * message if wanted.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Forwards the builder's message, which may be null, as the exception message; the cause stays
 * null through the base class default.
 */
public class ServiceQuotaExceededException private constructor(builder: Builder) : ManagedBlockchainQueryException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ServiceQuotaExceededException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        internal fun correctErrors(): Builder = this
    }
}
