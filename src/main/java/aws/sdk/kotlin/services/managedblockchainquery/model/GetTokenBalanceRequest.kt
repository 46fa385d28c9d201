/*
 * Names whose balance of which token to read and, optionally, at which instant. All three fields
 * are nullable, so a request lacking an owner or a token still builds here. The example relies on
 * this when it sends a request without its token and catches the ValidationException that results.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTokenBalanceRequest private constructor(builder: Builder) {
    public val atBlockchainInstant: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? = builder.atBlockchainInstant
    public val ownerIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.OwnerIdentifier? = builder.ownerIdentifier
    public val tokenIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.TokenIdentifier? = builder.tokenIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetTokenBalanceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var atBlockchainInstant: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? = null
        public var ownerIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.OwnerIdentifier? = null
        public var tokenIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.TokenIdentifier? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetTokenBalanceRequest = GetTokenBalanceRequest(this)

        /**
         * No field is required, so a missing owner or token simply stays null.
         */
        internal fun correctErrors(): Builder = this
    }
}
