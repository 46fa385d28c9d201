/*
 * Names a token by a required network and an optional contract address and token id, with value
 * semantics. equals, hashCode and toString cover the same three fields in the same order, so equal
 * objects share a hash. It is built through the companion invoke block, and the constructor throws
 * if network is null.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TokenIdentifier private constructor(builder: Builder) {
    public val contractAddress: kotlin.String? = builder.contractAddress
    public val network: aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork = requireNotNull(builder.network) { "A non-null value must be provided for network" }
    public val tokenId: kotlin.String? = builder.tokenId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TokenIdentifier = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TokenIdentifier(")
        append("contractAddress=$contractAddress,")
        append("network=$network,")
        append("tokenId=$tokenId")
        append(")")
    }

    /**
     * Computes 31*(31*a + n) + t, where a, n and t are the field hashes and null fields count as
     * 0. With only network set, a and t are 0, so the result is 31 times the network's hash.
     */
    override fun hashCode(): Int {
        var result = contractAddress?.hashCode() ?: 0
        result = 31 * result + (network.hashCode())
        result = 31 * result + (tokenId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TokenIdentifier

        if (contractAddress != other.contractAddress) return false
        // Compares through QueryNetwork equality: each known network is a single object, and two
        // SdkUnknown values are equal when their strings match.
        if (network != other.network) return false
        if (tokenId != other.tokenId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var contractAddress: kotlin.String? = null
        public var network: aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork? = null
        public var tokenId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TokenIdentifier = TokenIdentifier(this)

        internal fun correctErrors(): Builder {
            if (network == null) network = aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork.SdkUnknown("no value provided")
            return this
        }
    }
}
