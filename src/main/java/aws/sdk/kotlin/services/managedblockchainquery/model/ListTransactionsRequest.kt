/*
 * Holds the inputs for listing the transactions of an address: network, a pair of blockchain
 * instants, a confirmation-status filter, sort, page size and page token. The companion invoke
 * runs a block on a new Builder and builds. The private constructor copies each builder field into
 * a val once. No field is checked for null, so build() accepts any combination of set and unset
 * values.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTransactionsRequest private constructor(builder: Builder) {
    public val address: kotlin.String? = builder.address
    public val confirmationStatusFilter: aws.sdk.kotlin.services.managedblockchainquery.model.ConfirmationStatusFilter? = builder.confirmationStatusFilter
    public val fromBlockchainInstant: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? = builder.fromBlockchainInstant
    public val maxResults: kotlin.Int? = builder.maxResults
    public val network: aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork? = builder.network
    public val nextToken: kotlin.String? = builder.nextToken
    public val sort: aws.sdk.kotlin.services.managedblockchainquery.model.ListTransactionsSort? = builder.sort
    public val toBlockchainInstant: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? = builder.toBlockchainInstant

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTransactionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var address: kotlin.String? = null
        public var confirmationStatusFilter: aws.sdk.kotlin.services.managedblockchainquery.model.ConfirmationStatusFilter? = null
        public var fromBlockchainInstant: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? = null
        public var maxResults: kotlin.Int? = null
        public var network: aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork? = null
        public var nextToken: kotlin.String? = null
        public var sort: aws.sdk.kotlin.services.managedblockchainquery.model.ListTransactionsSort? = null
        public var toBlockchainInstant: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? = null

        @PublishedApi
        internal constructor()

        /**
         * Builds from the builder's current values. Calling it twice yields two distinct objects
         * with the same field values, and since no equals is defined here they compare unequal.
         */
        @PublishedApi
        internal fun build(): ListTransactionsRequest = ListTransactionsRequest(this)

        /**
         * Returns the builder as is; no member needs a default.
         */
        internal fun correctErrors(): Builder = this
    }
}
