/*
 * Holds the two parts of a batch balance reply, the successful items and the error items, each in
 * its own nullable list. A caller should check both lists, since nothing here guarantees that
 * either one is present.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetTokenBalanceResponse private constructor(builder: Builder) {
    public val errors: kotlin.collections.List<aws.sdk.kotlin.services.managedblockchainquery.model.BatchGetTokenBalanceErrorItem>? = builder.errors
    public val tokenBalances: kotlin.collections.List<aws.sdk.kotlin.services.managedblockchainquery.model.BatchGetTokenBalanceOutputItem>? = builder.tokenBalances

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetTokenBalanceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var errors: kotlin.collections.List<aws.sdk.kotlin.services.managedblockchainquery.model.BatchGetTokenBalanceErrorItem>? = null
        public var tokenBalances: kotlin.collections.List<aws.sdk.kotlin.services.managedblockchainquery.model.BatchGetTokenBalanceOutputItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchGetTokenBalanceResponse = BatchGetTokenBalanceResponse(this)

        /**
         * Both lists stay null when absent; no empty-list default is applied.
         */
        internal fun correctErrors(): Builder = this
    }
}
