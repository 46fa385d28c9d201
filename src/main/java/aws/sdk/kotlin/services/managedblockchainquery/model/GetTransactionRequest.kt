/*
 * Carries the inputs for looking up one transaction as an immutable value with a nested Builder,
 * using the same invoke, copy and build flow as the response classes. All three fields are
 * nullable and none is checked at construction, so build never throws and a request with every
 * field empty is accepted here.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTransactionRequest private constructor(builder: Builder) {
    public val network: aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork? =
        builder.network
    public val transactionHash: kotlin.String? = builder.transactionHash
    public val transactionId: kotlin.String? = builder.transactionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetTransactionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTransactionRequest(")
        append("network=$network,")
        append("transactionHash=$transactionHash,")
        append("transactionId=$transactionId")
        append(")")
    }

    /**
     * Returns 0 when every field is null. Each set field is folded in with the multiplier of 31 in
     * declaration order, so swapping the transactionHash and transactionId values usually changes
     * the result.
     */
    override fun hashCode(): Int {
        var result = network?.hashCode() ?: 0
        result = 31 * result + (transactionHash?.hashCode() ?: 0)
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a value of any other type is unequal before the field
        // comparisons run.
        if (other == null || this::class != other::class) return false

        other as GetTransactionRequest

        if (network != other.network) return false
        if (transactionHash != other.transactionHash) return false
        if (transactionId != other.transactionId) return false

        return true
    }

    /**
     * Copies network, transactionHash and transactionId into a new Builder and applies block. With
     * the default empty block the result equals this instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetTransactionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var network: aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork? = null
        public var transactionHash: kotlin.String? = null
        public var transactionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTransactionRequest) : this() {
            this.network = x.network
            this.transactionHash = x.transactionHash
            this.transactionId = x.transactionId
        }

        @PublishedApi
        internal fun build(): GetTransactionRequest = GetTransactionRequest(this)

        // No field is required, so there is nothing to correct and the same Builder is returned
        // unchanged.
        internal fun correctErrors(): Builder = this
    }
}
