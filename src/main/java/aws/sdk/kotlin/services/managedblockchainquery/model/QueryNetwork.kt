/*
 * Maps a network's wire string to a typed value, keeping unknown strings in SdkUnknown so that
 * newer values still parse.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

public sealed class QueryNetwork {
    public abstract val value: kotlin.String

    public data object BitcoinMainnet : QueryNetwork() {
        override val value: kotlin.String = "BITCOIN_MAINNET"
    }

    public data object EthereumMainnet : QueryNetwork() {
        override val value: kotlin.String = "ETHEREUM_MAINNET"
    }

    public data class SdkUnknown(override val value: kotlin.String) : QueryNetwork()

    public companion object {
        /**
         * fromValue("ETHEREUM_MAINNET") returns EthereumMainnet; fromValue("OTHER_NET") returns
         * SdkUnknown("OTHER_NET").
         */
        public fun fromValue(value: kotlin.String): QueryNetwork = when (value) {
            "BITCOIN_MAINNET" -> BitcoinMainnet
            "ETHEREUM_MAINNET" -> EthereumMainnet
            else -> SdkUnknown(value)
        }
    }
}
