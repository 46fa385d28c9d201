/*
 * Carries one page of a filtered transaction-events listing: the events found and a token for the
 * next page. It is built through the companion invoke block, and both fields stay null unless the
 * block sets them, so a null events list must be handled apart from an empty one.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFilteredTransactionEventsResponse private constructor(builder: Builder) {
    public val events: kotlin.collections.List<aws.sdk.kotlin.services.managedblockchainquery.model.TransactionEvent>? = builder.events
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListFilteredTransactionEventsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var events: kotlin.collections.List<aws.sdk.kotlin.services.managedblockchainquery.model.TransactionEvent>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListFilteredTransactionEventsResponse = ListFilteredTransactionEventsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
