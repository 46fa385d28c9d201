/*
 * Holds what a contract lookup returns: the identifier, the deployer address, the token standard
 * and a nested metadata object, each optional. Because metadata may itself be null, reading a name
 * or symbol takes two safe calls, as in metadata?.name. Equality is by reference, since equals is
 * not overridden.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAssetContractResponse private constructor(builder: Builder) {
    public val contractIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.ContractIdentifier? = builder.contractIdentifier
    public val deployerAddress: kotlin.String? = builder.deployerAddress
    public val metadata: aws.sdk.kotlin.services.managedblockchainquery.model.ContractMetadata? = builder.metadata
    public val tokenStandard: aws.sdk.kotlin.services.managedblockchainquery.model.QueryTokenStandard? = builder.tokenStandard

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetAssetContractResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var contractIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.ContractIdentifier? = null
        public var deployerAddress: kotlin.String? = null
        public var metadata: aws.sdk.kotlin.services.managedblockchainquery.model.ContractMetadata? = null
        public var tokenStandard: aws.sdk.kotlin.services.managedblockchainquery.model.QueryTokenStandard? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAssetContractResponse = GetAssetContractResponse(this)

        /**
         * Every field is nullable, so the builder passes through unchanged and a reply with
         * missing fields still builds.
         */
        internal fun correctErrors(): Builder = this
    }
}
