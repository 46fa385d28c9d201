/*
 * Defines the service's validation error: callers fill a Builder through the DSL invoke, and build
 * passes the builder's message to the ManagedBlockchainQueryException base.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ValidationException private constructor(builder: Builder) : ManagedBlockchainQueryException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ValidationException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        /**
         * Nothing needs filling in, because message may stay null, so the builder comes back as it
         * is.
         */
        internal fun correctErrors(): Builder = this
    }
}
