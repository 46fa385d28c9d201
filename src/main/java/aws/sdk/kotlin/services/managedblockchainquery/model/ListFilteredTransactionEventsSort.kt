/*
 * Pairs the field to sort filtered transaction events by with the direction to sort in, and both
 * are optional. The companion invoke runs a block on a new Builder and builds. The constructor
 * reads each builder field once, so changing the builder afterwards does not alter a built sort.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFilteredTransactionEventsSort private constructor(builder: Builder) {
    public val sortBy: aws.sdk.kotlin.services.managedblockchainquery.model.ListFilteredTransactionEventsSortBy? = builder.sortBy
    public val sortOrder: aws.sdk.kotlin.services.managedblockchainquery.model.SortOrder? = builder.sortOrder

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListFilteredTransactionEventsSort = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var sortBy: aws.sdk.kotlin.services.managedblockchainquery.model.ListFilteredTransactionEventsSortBy? = null
        public var sortOrder: aws.sdk.kotlin.services.managedblockchainquery.model.SortOrder? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListFilteredTransactionEventsSort = ListFilteredTransactionEventsSort(this)

        /**
         * Returns the builder unchanged, as neither field is required.
         */
        internal fun correctErrors(): Builder = this
    }
}
