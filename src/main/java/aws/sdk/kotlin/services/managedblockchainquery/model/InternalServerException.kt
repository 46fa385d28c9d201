/*
 * Represents the service's internal error as a typed exception with a message and an optional
 * retry delay, both copied straight from the builder.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InternalServerException private constructor(builder: Builder) : ManagedBlockchainQueryException(builder.message) {
    /**
     * The seconds the service asks the caller to wait before retrying, from the Retry-After header.
     */
    public val retryAfterSeconds: kotlin.Int? = builder.retryAfterSeconds

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InternalServerException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        /**
         * Null and 0 are distinct here: null means no delay was supplied at all.
         */
        public var retryAfterSeconds: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        /**
         * Neither field is required, so nothing is defaulted.
         */
        internal fun correctErrors(): Builder = this
    }
}
