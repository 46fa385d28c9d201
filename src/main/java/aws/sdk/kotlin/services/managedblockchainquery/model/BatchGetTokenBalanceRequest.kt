/*
 * Carries the owner and token pairs for one batch balance call. The list may be null or empty, and
 * this class imposes no size limit and no duplicate check.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetTokenBalanceRequest private constructor(builder: Builder) {
    public val getTokenBalanceInputs: kotlin.collections.List<aws.sdk.kotlin.services.managedblockchainquery.model.BatchGetTokenBalanceInputItem>? = builder.getTokenBalanceInputs

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetTokenBalanceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var getTokenBalanceInputs: kotlin.collections.List<aws.sdk.kotlin.services.managedblockchainquery.model.BatchGetTokenBalanceInputItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchGetTokenBalanceRequest = BatchGetTokenBalanceRequest(this)

        /**
         * No field is required, so no default is supplied.
         */
        internal fun correctErrors(): Builder = this
    }
}
