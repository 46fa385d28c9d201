package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The token balance error.
 */
public class BatchGetTokenBalanceErrorItem private constructor(builder: BatchGetTokenBalanceErrorItem.Builder) {
    /**
     * The timestamp from when the token balance error is returned.
     */
    public val atBlockchainInstant: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? = builder.atBlockchainInstant
    /**
     * The error code associated with the token balance error item.
     */
    public val errorCode: kotlin.String = requireNotNull(builder.errorCode) { "A non-null value must be provided for errorCode" }
    /**
     * The error message associated with the token balance error item.
     */
    public val errorMessage: kotlin.String = requireNotNull(builder.errorMessage) { "A non-null value must be provided for errorMessage" }
    /**
     * The error type associated with the token balance error item.
     */
    public val errorType: aws.sdk.kotlin.services.managedblockchainquery.model.ErrorType = requireNotNull(builder.errorType) { "A non-null value must be provided for errorType" }
    /**
     * The owner identifier associated with the token balance error item.
     */
    public val ownerIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.OwnerIdentifier? = builder.ownerIdentifier
    /**
     * The token identifier associated with the token balance error item.
     */
    public val tokenIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.TokenIdentifier? = builder.tokenIdentifier

    public companion object {
        /**
         * build() throws IllegalArgumentException if the block leaves errorCode, errorMessage or
         * errorType null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetTokenBalanceErrorItem = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("BatchGetTokenBalanceErrorItem(")
        append("atBlockchainInstant=$atBlockchainInstant,")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("errorType=$errorType,")
        append("ownerIdentifier=$ownerIdentifier,")
        append("tokenIdentifier=$tokenIdentifier")
        append(")")
    }

    /**
     * Uses the same six fields as equals, so equal items hash alike. A null optional field counts
     * as 0, and each step multiplies the running total by 31.
     */
    override fun hashCode(): kotlin.Int {
        var result = atBlockchainInstant?.hashCode() ?: 0
        result = 31 * result + (errorCode.hashCode())
        result = 31 * result + (errorMessage.hashCode())
        result = 31 * result + (errorType.hashCode())
        result = 31 * result + (ownerIdentifier?.hashCode() ?: 0)
        result = 31 * result + (tokenIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so the check stays symmetric.
        if (other == null || this::class != other::class) return false

        other as BatchGetTokenBalanceErrorItem

        if (atBlockchainInstant != other.atBlockchainInstant) return false
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (errorType != other.errorType) return false
        if (ownerIdentifier != other.ownerIdentifier) return false
        if (tokenIdentifier != other.tokenIdentifier) return false

        return true
    }

    /**
     * The builder starts with this item's values and the block overrides only what it assigns.
     * build() runs the same checks, so setting a required field to null in the block throws.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetTokenBalanceErrorItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The timestamp from when the token balance error is returned.
         */
        public var atBlockchainInstant: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? = null
        /**
         * The error code associated with the token balance error item.
         */
        public var errorCode: kotlin.String? = null
        /**
         * The error message associated with the token balance error item.
         */
        public var errorMessage: kotlin.String? = null
        /**
         * The error type associated with the token balance error item.
         */
        public var errorType: aws.sdk.kotlin.services.managedblockchainquery.model.ErrorType? = null
        /**
         * The owner identifier associated with the token balance error item.
         */
        public var ownerIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.OwnerIdentifier? = null
        /**
         * The token identifier associated with the token balance error item.
         */
        public var tokenIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.TokenIdentifier? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BatchGetTokenBalanceErrorItem) : this() {
            this.atBlockchainInstant = x.atBlockchainInstant
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.errorType = x.errorType
            this.ownerIdentifier = x.ownerIdentifier
            this.tokenIdentifier = x.tokenIdentifier
        }
        @PublishedApi
        internal fun build(): BatchGetTokenBalanceErrorItem = BatchGetTokenBalanceErrorItem(this)

        /**
         * The timestamp from when the token balance error is returned.
         */
        public fun atBlockchainInstant(block: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant.Builder.() -> kotlin.Unit) {
            // Builds a new instance from the block and replaces any earlier value. It does not
            // merge into the existing one.
            this.atBlockchainInstant = awsSdkKotlinServicesManagedblockchainqueryModelBlockchainInstantDslBuilderRef.invoke(block)
        }

        /**
         * The owner identifier associated with the token balance error item.
         */
        public fun ownerIdentifier(block: aws.sdk.kotlin.services.managedblockchainquery.model.OwnerIdentifier.Builder.() -> kotlin.Unit) {
            this.ownerIdentifier = awsSdkKotlinServicesManagedblockchainqueryModelOwnerIdentifierDslBuilderRef.invoke(block)
        }

        /**
         * The token identifier associated with the token balance error item.
         */
        public fun tokenIdentifier(block: aws.sdk.kotlin.services.managedblockchainquery.model.TokenIdentifier.Builder.() -> kotlin.Unit) {
            this.tokenIdentifier = awsSdkKotlinServicesManagedblockchainqueryModelTokenIdentifierDslBuilderRef.invoke(block)
        }

        // Fills the three required fields with placeholders so build() passes its requireNotNull
        // checks: empty strings for errorCode and errorMessage, SdkUnknown for errorType. Optional
        // fields stay null, and values already set are left as they are.
        internal fun correctErrors(): Builder {
            if (errorCode == null) errorCode = ""
            if (errorMessage == null) errorMessage = ""
            if (errorType == null) errorType = aws.sdk.kotlin.services.managedblockchainquery.model.ErrorType.SdkUnknown("no value provided")
            return this
        }
    }
}

// Companion references used by the builder's DSL functions, so they are not shadowed by the builder's own members.
private val awsSdkKotlinServicesManagedblockchainqueryModelBlockchainInstantDslBuilderRef = aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant
private val awsSdkKotlinServicesManagedblockchainqueryModelOwnerIdentifierDslBuilderRef = aws.sdk.kotlin.services.managedblockchainquery.model.OwnerIdentifier
private val awsSdkKotlinServicesManagedblockchainqueryModelTokenIdentifierDslBuilderRef = aws.sdk.kotlin.services.managedblockchainquery.model.TokenIdentifier
