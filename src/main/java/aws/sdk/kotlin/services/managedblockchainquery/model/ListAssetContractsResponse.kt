/*
 * Holds one page of listed contracts and a nextToken string, both optional. A null contracts list
 * and an empty one stay distinct here; the example treats them alike by reading the list through
 * orEmpty.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAssetContractsResponse private constructor(builder: Builder) {
    public val contracts: kotlin.collections.List<aws.sdk.kotlin.services.managedblockchainquery.model.AssetContract>? = builder.contracts
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListAssetContractsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var contracts: kotlin.collections.List<aws.sdk.kotlin.services.managedblockchainquery.model.AssetContract>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListAssetContractsResponse = ListAssetContractsResponse(this)

        /**
         * Both fields stay null when missing.
         */
        internal fun correctErrors(): Builder = this
    }
}
