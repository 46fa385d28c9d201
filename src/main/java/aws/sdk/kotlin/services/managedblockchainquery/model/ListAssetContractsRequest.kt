/*
 * Collects the filter and paging fields for one contract listing call. Every field is nullable and
 * copied from the builder as set. No range or format check is applied; for instance, a zero or
 * negative maxResults is not rejected by this class.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAssetContractsRequest private constructor(builder: Builder) {
    public val contractFilter: aws.sdk.kotlin.services.managedblockchainquery.model.ContractFilter? = builder.contractFilter
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListAssetContractsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var contractFilter: aws.sdk.kotlin.services.managedblockchainquery.model.ContractFilter? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListAssetContractsRequest = ListAssetContractsRequest(this)

        /**
         * Nothing is required, so no field is defaulted.
         */
        internal fun correctErrors(): Builder = this
    }
}
