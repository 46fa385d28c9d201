/*
 * Carries the identifier of the contract whose details are requested. The field is nullable, so
 * nothing in this class rejects a request built without it.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAssetContractRequest private constructor(builder: Builder) {
    public val contractIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.ContractIdentifier? = builder.contractIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetAssetContractRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var contractIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.ContractIdentifier? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAssetContractRequest = GetAssetContractRequest(this)

        /**
         * No default is supplied, so a missing identifier stays null.
         */
        internal fun correctErrors(): Builder = this
    }
}
