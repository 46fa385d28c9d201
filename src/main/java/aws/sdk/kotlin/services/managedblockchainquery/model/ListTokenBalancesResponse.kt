/*
 * Carries one page of token balances and the token for the next page, each null unless the builder
 * set it. Instances come from the companion invoke block, and build() passes the builder to the
 * private constructor. The constructor reads both fields once, so reassigning a builder field
 * later leaves the response as it was.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTokenBalancesResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val tokenBalances: kotlin.collections.List<aws.sdk.kotlin.services.managedblockchainquery.model.BatchGetTokenBalanceOutputItem>? = builder.tokenBalances

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTokenBalancesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var tokenBalances: kotlin.collections.List<aws.sdk.kotlin.services.managedblockchainquery.model.BatchGetTokenBalanceOutputItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTokenBalancesResponse = ListTokenBalancesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
