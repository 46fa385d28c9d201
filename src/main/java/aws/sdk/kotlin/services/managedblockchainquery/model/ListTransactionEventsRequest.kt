/*
 * Holds the inputs for listing the events of one transaction: a hash, an id, the network as a
 * typed QueryNetwork, a page size and a page token. Values are set in a block given to the
 * companion invoke, then build() hands the builder to the private constructor. All fields are
 * nullable and unchecked here, so the class itself does not demand a hash or an id.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTransactionEventsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val network: aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork? = builder.network
    public val nextToken: kotlin.String? = builder.nextToken
    public val transactionHash: kotlin.String? = builder.transactionHash
    public val transactionId: kotlin.String? = builder.transactionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTransactionEventsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var network: aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork? = null
        public var nextToken: kotlin.String? = null
        public var transactionHash: kotlin.String? = null
        public var transactionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTransactionEventsRequest = ListTransactionEventsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
