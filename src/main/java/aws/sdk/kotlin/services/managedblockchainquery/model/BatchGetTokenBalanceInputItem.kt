/*
 * Holds one input entry, made of an optional blockchain instant plus optional owner and token
 * identifiers, as an immutable value built only through its nested Builder. Callers fill a Builder
 * through the companion invoke or the copy lambda, and build hands that builder to the private
 * constructor, which reads each field once. Since no field is required, building never fails and
 * any field may stay null. Equality, hashing and text output all cover the same three fields in
 * the same order.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The token balance input item.
 */
public class BatchGetTokenBalanceInputItem private constructor(builder: BatchGetTokenBalanceInputItem.Builder) {
    /**
     * The container for the timestamp.
     */
    public val atBlockchainInstant: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? = builder.atBlockchainInstant
    /**
     * The owner identifier.
     */
    public val ownerIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.OwnerIdentifier? = builder.ownerIdentifier
    /**
     * The token identifier.
     */
    public val tokenIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.TokenIdentifier? = builder.tokenIdentifier

    public companion object {
        /**
         * Starts from an empty builder, runs the caller's block on it and builds, so any field the
         * block leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetTokenBalanceInputItem = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("BatchGetTokenBalanceInputItem(")
        append("atBlockchainInstant=$atBlockchainInstant,")
        append("ownerIdentifier=$ownerIdentifier,")
        append("tokenIdentifier=$tokenIdentifier")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the three hashes with factor 31, counting null as 0; with only atBlockchainInstant
        // set to hash a the result is 31*31*a = 961a, and with all three null it is 0.
        var result = atBlockchainInstant?.hashCode() ?: 0
        result = 31 * result + (ownerIdentifier?.hashCode() ?: 0)
        result = 31 * result + (tokenIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetTokenBalanceInputItem

        if (atBlockchainInstant != other.atBlockchainInstant) return false
        if (ownerIdentifier != other.ownerIdentifier) return false
        if (tokenIdentifier != other.tokenIdentifier) return false

        return true
    }

    /**
     * Seeds a builder with this object's current values, so the block changes only the fields it
     * assigns while the original object stays as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetTokenBalanceInputItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The container for the timestamp.
         */
        public var atBlockchainInstant: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? = null
        /**
         * The owner identifier.
         */
        public var ownerIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.OwnerIdentifier? = null
        /**
         * The token identifier.
         */
        public var tokenIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.TokenIdentifier? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BatchGetTokenBalanceInputItem) : this() {
            this.atBlockchainInstant = x.atBlockchainInstant
            this.ownerIdentifier = x.ownerIdentifier
            this.tokenIdentifier = x.tokenIdentifier
        }
        // Marked PublishedApi so the public inline copy can still call this internal function once
        // it is inlined into code outside the module.
        @PublishedApi
        internal fun build(): BatchGetTokenBalanceInputItem = BatchGetTokenBalanceInputItem(this)

        /**
         * The container for the timestamp.
         */
        public fun atBlockchainInstant(block: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant.Builder.() -> kotlin.Unit) {
            // Builds a nested BlockchainInstant from the block through the companion reference and
            // replaces any value already set on this builder.
            this.atBlockchainInstant = awsSdkKotlinServicesManagedblockchainqueryModelBlockchainInstantDslBuilderRef.invoke(block)
        }

        /**
         * The owner identifier.
         */
        public fun ownerIdentifier(block: aws.sdk.kotlin.services.managedblockchainquery.model.OwnerIdentifier.Builder.() -> kotlin.Unit) {
            this.ownerIdentifier = awsSdkKotlinServicesManagedblockchainqueryModelOwnerIdentifierDslBuilderRef.invoke(block)
        }

        /**
         * The token identifier.
         */
        public fun tokenIdentifier(block: aws.sdk.kotlin.services.managedblockchainquery.model.TokenIdentifier.Builder.() -> kotlin.Unit) {
            this.tokenIdentifier = awsSdkKotlinServicesManagedblockchainqueryModelTokenIdentifierDslBuilderRef.invoke(block)
        }

        // Leaves the builder unchanged, since none of the three fields is required and so none
        // needs a default filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Companion references used by the builder's DSL functions, so they are not shadowed by the builder's own members.
private val awsSdkKotlinServicesManagedblockchainqueryModelBlockchainInstantDslBuilderRef = aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant
private val awsSdkKotlinServicesManagedblockchainqueryModelOwnerIdentifierDslBuilderRef = aws.sdk.kotlin.services.managedblockchainquery.model.OwnerIdentifier
private val awsSdkKotlinServicesManagedblockchainqueryModelTokenIdentifierDslBuilderRef = aws.sdk.kotlin.services.managedblockchainquery.model.TokenIdentifier
