/*
 * Names one contract by its address and network, both required. build throws
 * IllegalArgumentException if either is null, and contractAddress is checked first.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ContractIdentifier private constructor(builder: Builder) {
    public val contractAddress: kotlin.String = requireNotNull(builder.contractAddress) { "A non-null value must be provided for contractAddress" }
    public val network: aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork = requireNotNull(builder.network) { "A non-null value must be provided for network" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ContractIdentifier = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var contractAddress: kotlin.String? = null
        public var network: aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContractIdentifier = ContractIdentifier(this)

        /**
         * Sets a missing address to an empty string and a missing network to
         * QueryNetwork.SdkUnknown carrying the text no value provided. build then succeeds with
         * those values instead of throwing.
         */
        internal fun correctErrors(): Builder {
            if (contractAddress == null) contractAddress = ""
            if (network == null) network = aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork.SdkUnknown("no value provided")
            return this
        }
    }
}
