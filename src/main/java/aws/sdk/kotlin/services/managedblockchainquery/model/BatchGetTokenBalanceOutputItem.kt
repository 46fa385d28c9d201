/*
 * Describes one successful entry of a batch balance reply. The balance string is required, while
 * the owner, the token and both instants are optional. The balance stays a string, so no numeric
 * range or rounding is applied by this class.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetTokenBalanceOutputItem private constructor(builder: Builder) {
    public val atBlockchainInstant: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? = builder.atBlockchainInstant
    /**
     * build throws IllegalArgumentException, naming the field in its message, if balance is still
     * null.
     */
    public val balance: kotlin.String = requireNotNull(builder.balance) { "A non-null value must be provided for balance" }
    public val lastUpdatedTime: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? = builder.lastUpdatedTime
    public val ownerIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.OwnerIdentifier? = builder.ownerIdentifier
    public val tokenIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.TokenIdentifier? = builder.tokenIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetTokenBalanceOutputItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var atBlockchainInstant: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? = null
        public var balance: kotlin.String? = null
        public var lastUpdatedTime: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? = null
        public var ownerIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.OwnerIdentifier? = null
        public var tokenIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.TokenIdentifier? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchGetTokenBalanceOutputItem = BatchGetTokenBalanceOutputItem(this)

        /**
         * Only balance is required, so only it gets a default. A null balance becomes an empty
         * string and build then succeeds, while the nullable fields stay null.
         */
        internal fun correctErrors(): Builder {
            if (balance == null) balance = ""
            return this
        }
    }
}
