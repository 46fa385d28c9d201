/*
 * Holds a contract's optional name, symbol and decimals. Any of the three may be null, so callers
 * such as the example read them through safe calls.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ContractMetadata private constructor(builder: Builder) {
    /**
     * Kept as a nullable Int with no range check here, so a negative or oversized count passes
     * through unchanged.
     */
    public val decimals: kotlin.Int? = builder.decimals
    public val name: kotlin.String? = builder.name
    public val symbol: kotlin.String? = builder.symbol

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ContractMetadata = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var decimals: kotlin.Int? = null
        public var name: kotlin.String? = null
        public var symbol: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContractMetadata = ContractMetadata(this)

        internal fun correctErrors(): Builder = this
    }
}
