/*
 * Carries one page of transactions and the token for the next page. Both fields are nullable:
 * unless the builder set a list, transactions reads as null, not as an empty list. Instances are
 * made through the companion invoke block, which builds right after the block runs.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTransactionsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val transactions: kotlin.collections.List<aws.sdk.kotlin.services.managedblockchainquery.model.Transaction>? = builder.transactions

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTransactionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var transactions: kotlin.collections.List<aws.sdk.kotlin.services.managedblockchainquery.model.Transaction>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTransactionsResponse = ListTransactionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
