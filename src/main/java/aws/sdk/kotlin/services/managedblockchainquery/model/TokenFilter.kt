/*
 * Selects tokens by a required network plus an optional contract address and token id. The
 * constructor enforces network with requireNotNull; correctErrors offers another path that fills
 * the network in instead.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TokenFilter private constructor(builder: Builder) {
    public val contractAddress: kotlin.String? = builder.contractAddress
    /**
     * Throws IllegalArgumentException when the builder's network is null.
     */
    public val network: aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork = requireNotNull(builder.network) { "A non-null value must be provided for network" }
    public val tokenId: kotlin.String? = builder.tokenId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TokenFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var contractAddress: kotlin.String? = null
        public var network: aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork? = null
        public var tokenId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TokenFilter = TokenFilter(this)

        /**
         * Fills a missing network with SdkUnknown("no value provided"), so build() then succeeds
         * instead of throwing.
         */
        internal fun correctErrors(): Builder {
            if (network == null) network = aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork.SdkUnknown("no value provided")
            return this
        }
    }
}
