/*
 * Holds the inputs for listing token balances: an optional owner filter, an optional token filter,
 * a page size and a page token. The companion invoke builds it from a block run on a fresh
 * Builder. Every field is nullable here, so build() never throws, though a nested OwnerFilter or
 * TokenFilter enforces its own required members when that object is built.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTokenBalancesRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val ownerFilter: aws.sdk.kotlin.services.managedblockchainquery.model.OwnerFilter? = builder.ownerFilter
    public val tokenFilter: aws.sdk.kotlin.services.managedblockchainquery.model.TokenFilter? = builder.tokenFilter

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTokenBalancesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var ownerFilter: aws.sdk.kotlin.services.managedblockchainquery.model.OwnerFilter? = null
        public var tokenFilter: aws.sdk.kotlin.services.managedblockchainquery.model.TokenFilter? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTokenBalancesRequest = ListTokenBalancesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
