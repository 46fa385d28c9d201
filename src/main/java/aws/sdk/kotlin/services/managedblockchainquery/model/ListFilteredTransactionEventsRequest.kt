/*
 * Holds the inputs of a filtered transaction-events listing: optional filters on address,
 * confirmation status, time and vout, plus network, sort, page size and a page token. Callers set
 * values on a Builder inside the companion invoke block, which then calls build(). The private
 * constructor copies each builder field into an immutable val once. Every field is nullable and
 * none is checked, so build() cannot throw here.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFilteredTransactionEventsRequest private constructor(builder: Builder) {
    public val addressIdentifierFilter: aws.sdk.kotlin.services.managedblockchainquery.model.AddressIdentifierFilter? = builder.addressIdentifierFilter
    public val confirmationStatusFilter: aws.sdk.kotlin.services.managedblockchainquery.model.ConfirmationStatusFilter? = builder.confirmationStatusFilter
    public val maxResults: kotlin.Int? = builder.maxResults
    public val network: kotlin.String? = builder.network
    public val nextToken: kotlin.String? = builder.nextToken
    public val sort: aws.sdk.kotlin.services.managedblockchainquery.model.ListFilteredTransactionEventsSort? = builder.sort
    public val timeFilter: aws.sdk.kotlin.services.managedblockchainquery.model.TimeFilter? = builder.timeFilter
    public val voutFilter: aws.sdk.kotlin.services.managedblockchainquery.model.VoutFilter? = builder.voutFilter

    public companion object {
        /**
         * Runs the block on a fresh builder and builds right away; for example { maxResults = 50 }
         * yields a request with maxResults 50 and every other field null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListFilteredTransactionEventsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var addressIdentifierFilter: aws.sdk.kotlin.services.managedblockchainquery.model.AddressIdentifierFilter? = null
        public var confirmationStatusFilter: aws.sdk.kotlin.services.managedblockchainquery.model.ConfirmationStatusFilter? = null
        public var maxResults: kotlin.Int? = null
        public var network: kotlin.String? = null
        public var nextToken: kotlin.String? = null
        public var sort: aws.sdk.kotlin.services.managedblockchainquery.model.ListFilteredTransactionEventsSort? = null
        public var timeFilter: aws.sdk.kotlin.services.managedblockchainquery.model.TimeFilter? = null
        public var voutFilter: aws.sdk.kotlin.services.managedblockchainquery.model.VoutFilter? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListFilteredTransactionEventsRequest = ListFilteredTransactionEventsRequest(this)

        /**
         * Makes no changes: with no required member there is nothing to fill.
         */
        internal fun correctErrors(): Builder = this
    }
}
