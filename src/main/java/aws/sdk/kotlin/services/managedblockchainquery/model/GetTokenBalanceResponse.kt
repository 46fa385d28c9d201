/*
 * Holds the result of a token balance lookup as an immutable value built through the nested
 * Builder. A caller fills a Builder either through the companion invoke or through copy, which
 * seeds the Builder from an existing instance. build() then passes the Builder to the private
 * constructor, which reads each field once. Only balance is required: the constructor throws
 * IllegalArgumentException if it is still null, unless correctErrors has filled it first. equals,
 * hashCode and toString all cover the same five fields.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTokenBalanceResponse private constructor(builder: Builder) {
    public val atBlockchainInstant: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? =
        builder.atBlockchainInstant
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's balance
     * is null, so no instance ever has a null balance.
     */
    public val balance: kotlin.String = requireNotNull(builder.balance) { "A non-null value must be provided for balance" }
    public val lastUpdatedTime: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? =
        builder.lastUpdatedTime
    public val ownerIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.OwnerIdentifier? =
        builder.ownerIdentifier
    public val tokenIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.TokenIdentifier? =
        builder.tokenIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetTokenBalanceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTokenBalanceResponse(")
        append("atBlockchainInstant=$atBlockchainInstant,")
        append("balance=$balance,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("ownerIdentifier=$ownerIdentifier,")
        append("tokenIdentifier=$tokenIdentifier")
        append(")")
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, and null fields contribute 0.
     * For example, with only balance set the result is balance.hashCode() * 31^3, with Int
     * overflow wrapping silently.
     */
    override fun hashCode(): Int {
        var result = atBlockchainInstant?.hashCode() ?: 0
        result = 31 * result + (balance.hashCode())
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (ownerIdentifier?.hashCode() ?: 0)
        result = 31 * result + (tokenIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so any other type returns false before the cast below can
        // fail.
        if (other == null || this::class != other::class) return false

        other as GetTokenBalanceResponse

        if (atBlockchainInstant != other.atBlockchainInstant) return false
        if (balance != other.balance) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (ownerIdentifier != other.ownerIdentifier) return false
        if (tokenIdentifier != other.tokenIdentifier) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetTokenBalanceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var atBlockchainInstant: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? =
            null
        public var balance: kotlin.String? = null
        public var lastUpdatedTime: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? =
            null
        public var ownerIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.OwnerIdentifier? =
            null
        public var tokenIdentifier: aws.sdk.kotlin.services.managedblockchainquery.model.TokenIdentifier? =
            null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTokenBalanceResponse) : this() {
            this.atBlockchainInstant = x.atBlockchainInstant
            this.balance = x.balance
            this.lastUpdatedTime = x.lastUpdatedTime
            this.ownerIdentifier = x.ownerIdentifier
            this.tokenIdentifier = x.tokenIdentifier
        }

        @PublishedApi
        internal fun build(): GetTokenBalanceResponse = GetTokenBalanceResponse(this)

        // Replaces atBlockchainInstant with whatever BlockchainInstant.invoke returns for block,
        // discarding any earlier value instead of editing it. The three functions below follow the
        // same pattern for their own fields.
        public fun atBlockchainInstant(block: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant.Builder.() -> kotlin.Unit) {
            this.atBlockchainInstant = aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant.invoke(block)
        }

        public fun lastUpdatedTime(block: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant.Builder.() -> kotlin.Unit) {
            this.lastUpdatedTime = aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant.invoke(block)
        }

        public fun ownerIdentifier(block: aws.sdk.kotlin.services.managedblockchainquery.model.OwnerIdentifier.Builder.() -> kotlin.Unit) {
            this.ownerIdentifier = aws.sdk.kotlin.services.managedblockchainquery.model.OwnerIdentifier.invoke(block)
        }

        public fun tokenIdentifier(block: aws.sdk.kotlin.services.managedblockchainquery.model.TokenIdentifier.Builder.() -> kotlin.Unit) {
            this.tokenIdentifier = aws.sdk.kotlin.services.managedblockchainquery.model.TokenIdentifier.invoke(block)
        }

        // Fills a missing balance with an empty string so that a following build() cannot fail the
        // requireNotNull check. The other fields stay null.
        internal fun correctErrors(): Builder {
            balance = balance ?: ""
            return this
        }
    }
}
