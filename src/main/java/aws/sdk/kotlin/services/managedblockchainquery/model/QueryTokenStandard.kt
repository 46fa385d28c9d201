/*
 * Maps a token standard's wire string to a typed value, with SdkUnknown for anything else.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

public sealed class QueryTokenStandard {
    public abstract val value: kotlin.String

    public data object Erc20 : QueryTokenStandard() {
        override val value: kotlin.String = "ERC20"
    }

    public data object Erc721 : QueryTokenStandard() {
        override val value: kotlin.String = "ERC721"
    }

    public data class SdkUnknown(override val value: kotlin.String) : QueryTokenStandard()

    public companion object {
        /**
         * SdkUnknown("ERC20") can be built by hand and is not equal to Erc20, but fromValue of its
         * value returns Erc20.
         */
        public fun fromValue(value: kotlin.String): QueryTokenStandard = when (value) {
            "ERC20" -> Erc20
            "ERC721" -> Erc721
            else -> SdkUnknown(value)
        }
    }
}
