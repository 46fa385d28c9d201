/*
 * Selects contracts by deployer address, network and token standard, and all three are required.
 * Property initializers run in declaration order, so build throws IllegalArgumentException naming
 * the first null field in the order deployerAddress, network, tokenStandard.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ContractFilter private constructor(builder: Builder) {
    public val deployerAddress: kotlin.String = requireNotNull(builder.deployerAddress) { "A non-null value must be provided for deployerAddress" }
    public val network: aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork = requireNotNull(builder.network) { "A non-null value must be provided for network" }
    public val tokenStandard: aws.sdk.kotlin.services.managedblockchainquery.model.QueryTokenStandard = requireNotNull(builder.tokenStandard) { "A non-null value must be provided for tokenStandard" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ContractFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var deployerAddress: kotlin.String? = null
        public var network: aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork? = null
        public var tokenStandard: aws.sdk.kotlin.services.managedblockchainquery.model.QueryTokenStandard? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContractFilter = ContractFilter(this)

        /**
         * Fills each missing field so that build cannot fail. A missing address becomes an empty
         * string, and each missing enum becomes its SdkUnknown case carrying the text no value
         * provided, which its value property then returns. For example, a builder with only
         * network set ends with an empty deployerAddress and tokenStandard.value equal to no value
         * provided.
         */
        internal fun correctErrors(): Builder {
            if (deployerAddress == null) deployerAddress = ""
            if (network == null) network = aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork.SdkUnknown("no value provided")
            if (tokenStandard == null) tokenStandard = aws.sdk.kotlin.services.managedblockchainquery.model.QueryTokenStandard.SdkUnknown("no value provided")
            return this
        }
    }
}
