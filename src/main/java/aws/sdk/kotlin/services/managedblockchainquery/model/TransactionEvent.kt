package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Structure that contains the data for the event that occurred, which is used to populate specific event information for the transaction.
 */
public class TransactionEvent private constructor(builder: Builder) {
    /**
     * The timestamp when the event was executed on the blockchain.
     */
    public val blockchainInstant: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? = builder.blockchainInstant
    /**
     * The confirmation status of the transaction for the event.
     */
    public val confirmationStatus: aws.sdk.kotlin.services.managedblockchainquery.model.ConfirmationStatus? = builder.confirmationStatus
    /**
     * The address of the smart contract that interacts with the event that occurred. This field is only populated for smart contract events, such as an ERC-20, ERC-1155, or ERC-721 token standard.
     */
    public val contractAddress: kotlin.String? = builder.contractAddress
    /**
     * The type of event that occurred for the transaction, such as:
     *  - TRANSACTION - The transaction was received  and timestamped by the Amazon Managed Blockchain Query service.
     *
     *  - EVENT - A native blockchain event was detected. This is common for events that are not specifically the transfer of a native token, such as internal wrapper token conversion operations.
     *
     *  - ERC20-TRANSFER - A finalized ERC-20 token transfer has occurred.
     *
     *  - ERC721-TRANSFER - A finalized ERC-721 token transfer has occurred.
     *
     *  - ERC1155-TRANSFER - A finalized ERC-1155 token transfer has occurred.
     *
     *  - ERC20-APPROVAL - An ERC-20 token event has occurred that finalized the pre-approval of an allowance of ERC-20 tokens that owned by a third-party on behalf of the owner.
     *
     *  - ERC721-APPROVAL - An ERC-721 token event has occurred that assigned a different address as an approved operator for all individual NFTs owned in the collection. The approved operator address can perform all available actions on all the NFTs as if it was the owner, excluding approving other operators for the assets on behalf of the owner or transferring the ownership of the NFTs owned by the owner.
     *
     *  - Unknown events - If a decoded event was not identified, the event type is returned as the EventSignature defined in [SolidityLang](https://docs.soliditylang.org/en/latest/abi-spec.html#events) for native events on the blockchain.
     *
     */
    public val eventType: aws.sdk.kotlin.services.managedblockchainquery.model.QueryTransactionEventType = requireNotNull(builder.eventType) { "A non-null value must be provided for eventType" }
    /**
     * For a native transfer, this is the address that sent the funds in the transaction.
     *
     * For an ERC-20, ERC-1155, or ERC-721 transfer, this is the address that sent the token to the recipient.
     *
     * This field is only populated for finalized events, such as ERC-20, ERC-721, or ERC-1155 transfers.
     */
    public val from: kotlin.String? = builder.from
    /**
     * The blockchain network where the event occurred.
     */
    public val network: aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork = requireNotNull(builder.network) { "A non-null value must be provided for network" }
    /**
     * This is the index of the output of a transaction in the block. The vout index list is sequential from 0 to n-1 based on the list of transactions in the block that represents the position in the list of network outputs.
     */
    public val spentVoutIndex: kotlin.Int? = builder.spentVoutIndex
    /**
     * This is the transaction hash preceding the transaction.
     */
    public val spentVoutTransactionHash: kotlin.String? = builder.spentVoutTransactionHash
    /**
     * This is an identifier of the transaction.
     */
    public val spentVoutTransactionId: kotlin.String? = builder.spentVoutTransactionId
    /**
     * For a native transfer, this is the address that the funds were sent to in the transaction.
     *
     * For an ERC-20, ERC-1155, or ERC-721 transfer, this is the address receiving the token.
     *
     * This field is only populated for finalized events, such as for ERC-20, ERC-721, or ERC-1155 transfers.
     */
    public val to: kotlin.String? = builder.to
    /**
     * The ID of the NFT that was transferred if the event is an ERC-721 or ERC-1155 NFT transfer event.
     */
    public val tokenId: kotlin.String? = builder.tokenId
    /**
     * The hash of the transaction that contains the event.
     */
    public val transactionHash: kotlin.String = requireNotNull(builder.transactionHash) { "A non-null value must be provided for transactionHash" }
    /**
     * The ID of the transaction for the transaction event.
     */
    public val transactionId: kotlin.String? = builder.transactionId
    /**
     * The value transferred for all transaction event types, including the event of the transaction in the native blockchain currency, such as ETH on Ethereum or BTC on Bitcoin. This value is recorded in the smallest denomination of the native token, such as Wei for Ethereum.
     *
     * For ERC-20 token transfers, the value transferred can be found in the tokenValue field.
     */
    public val value: kotlin.String? = builder.value
    /**
     * This is the index of the output of a transaction in the block. The UTXOs are ordered based on their creation time. The vout index list is sequential from 0 to n-1 based on the list of transactions in the block that represents the position in the list of network outputs.
     *
     * The vout index structure is  represented as `${transaction_id}:${index `in other functions. If you reverse this data structure, the transaction ID is ${transaction_id} and the index is ${index}.`
     */
    public val voutIndex: kotlin.Int? = builder.voutIndex
    /**
     * This implies that the vout has been spent.
     */
    public val voutSpent: kotlin.Boolean? = builder.voutSpent

    /**
     * Lists every member in declaration order, with null members printed as "null". Every entry
     * except the last is followed by a comma, so a member added at the end must move the comma.
     */
    override fun toString(): kotlin.String = buildString {
        append("TransactionEvent(")
        append("blockchainInstant=$blockchainInstant,")
        append("confirmationStatus=$confirmationStatus,")
        append("contractAddress=$contractAddress,")
        append("eventType=$eventType,")
        append("from=$from,")
        append("network=$network,")
        append("spentVoutIndex=$spentVoutIndex,")
        append("spentVoutTransactionHash=$spentVoutTransactionHash,")
        append("spentVoutTransactionId=$spentVoutTransactionId,")
        append("to=$to,")
        append("tokenId=$tokenId,")
        append("transactionHash=$transactionHash,")
        append("transactionId=$transactionId,")
        append("value=$value,")
        append("voutIndex=$voutIndex,")
        append("voutSpent=$voutSpent")
        append(")")
    }

    /**
     * Must cover exactly the members compared in equals, or equal objects could hash differently.
     * Each step multiplies by 31 and adds the next member, and a null member adds 0. For two
     * members with hashes 1 and 2 the result is 31*1+2 = 33. In the other order it is 31*2+1 = 63,
     * so the order matters for the value but not for correctness.
     */
    override fun hashCode(): kotlin.Int {
        var result = blockchainInstant?.hashCode() ?: 0
        result = 31 * result + (confirmationStatus?.hashCode() ?: 0)
        result = 31 * result + (contractAddress?.hashCode() ?: 0)
        // eventType, network and transactionHash are non-null after construction, so they need no
        // null fallback here.
        result = 31 * result + (eventType.hashCode())
        result = 31 * result + (from?.hashCode() ?: 0)
        result = 31 * result + (network.hashCode())
        // The Int value itself is added, which equals Int.hashCode(). A null index and an index of
        // 0 therefore hash alike, though equals still tells them apart.
        result = 31 * result + (spentVoutIndex ?: 0)
        result = 31 * result + (spentVoutTransactionHash?.hashCode() ?: 0)
        result = 31 * result + (spentVoutTransactionId?.hashCode() ?: 0)
        result = 31 * result + (to?.hashCode() ?: 0)
        result = 31 * result + (tokenId?.hashCode() ?: 0)
        result = 31 * result + (transactionHash.hashCode())
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (voutIndex ?: 0)
        result = 31 * result + (voutSpent?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every member by value. Two events are equal only if all sixteen match, including
     * the nullable ones being null together.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class. The class is final, so this admits only
        // TransactionEvent instances and rejects null.
        if (javaClass != other?.javaClass) return false

        // Smart cast so the members of other can be read. It cannot fail after the class check
        // above.
        other as TransactionEvent

        if (blockchainInstant != other.blockchainInstant) return false
        if (confirmationStatus != other.confirmationStatus) return false
        if (contractAddress != other.contractAddress) return false
        if (eventType != other.eventType) return false
        if (from != other.from) return false
        if (network != other.network) return false
        if (spentVoutIndex != other.spentVoutIndex) return false
        if (spentVoutTransactionHash != other.spentVoutTransactionHash) return false
        if (spentVoutTransactionId != other.spentVoutTransactionId) return false
        if (to != other.to) return false
        if (tokenId != other.tokenId) return false
        if (transactionHash != other.transactionHash) return false
        if (transactionId != other.transactionId) return false
        if (value != other.value) return false
        if (voutIndex != other.voutIndex) return false
        if (voutSpent != other.voutSpent) return false

        return true
    }

    /**
     * Starts from a builder holding every current value, so build() succeeds unless the block sets
     * a required member back to null. Members the block does not touch keep their values.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): TransactionEvent = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write TransactionEvent { ... }. The block must set eventType, network and
        // transactionHash, otherwise build() throws.
        public inline operator fun invoke(block: Builder.() -> Unit): TransactionEvent = Builder().apply(block).build()
    }
    @SdkDsl
    public class Builder {
        /**
         * The timestamp when the event was executed on the blockchain.
         */
        public var blockchainInstant: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant? = null
        /**
         * The confirmation status of the transaction for the event.
         */
        public var confirmationStatus: aws.sdk.kotlin.services.managedblockchainquery.model.ConfirmationStatus? = null
        /**
         * The address of the smart contract that interacts with the event that occurred. This field is only populated for smart contract events, such as an ERC-20, ERC-1155, or ERC-721 token standard.
         */
        public var contractAddress: kotlin.String? = null
        /**
         * The type of event that occurred for the transaction, such as:
         *  - TRANSACTION - The transaction was received  and timestamped by the Amazon Managed Blockchain Query service.
         *
         *  - EVENT - A native blockchain event was detected. This is common for events that are not specifically the transfer of a native token, such as internal wrapper token conversion operations.
         *
         *  - ERC20-TRANSFER - A finalized ERC-20 token transfer has occurred.
         *
         *  - ERC721-TRANSFER - A finalized ERC-721 token transfer has occurred.
         *
         *  - ERC1155-TRANSFER - A finalized ERC-1155 token transfer has occurred.
         *
         *  - ERC20-APPROVAL - An ERC-20 token event has occurred that finalized the pre-approval of an allowance of ERC-20 tokens that owned by a third-party on behalf of the owner.
         *
         *  - ERC721-APPROVAL - An ERC-721 token event has occurred that assigned a different address as an approved operator for all individual NFTs owned in the collection. The approved operator address can perform all available actions on all the NFTs as if it was the owner, excluding approving other operators for the assets on behalf of the owner or transferring the ownership of the NFTs owned by the owner.
         *
         *  - Unknown events - If a decoded event was not identified, the event type is returned as the EventSignature defined in [SolidityLang](https://docs.soliditylang.org/en/latest/abi-spec.html#events) for native events on the blockchain.
         *
         */
        public var eventType: aws.sdk.kotlin.services.managedblockchainquery.model.QueryTransactionEventType? = null
        /**
         * For a native transfer, this is the address that sent the funds in the transaction.
         *
         * For an ERC-20, ERC-1155, or ERC-721 transfer, this is the address that sent the token to the recipient.
         *
         * This field is only populated for finalized events, such as ERC-20, ERC-721, or ERC-1155 transfers.
         */
        public var from: kotlin.String? = null
        /**
         * The blockchain network where the event occurred.
         */
        public var network: aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork? = null
        /**
         * This is the index of the output of a transaction in the block. The vout index list is sequential from 0 to n-1 based on the list of transactions in the block that represents the position in the list of network outputs.
         */
        public var spentVoutIndex: kotlin.Int? = null
        /**
         * This is the transaction hash preceding the transaction.
         */
        public var spentVoutTransactionHash: kotlin.String? = null
        /**
         * This is an identifier of the transaction.
         */
        public var spentVoutTransactionId: kotlin.String? = null
        /**
         * For a native transfer, this is the address that the funds were sent to in the transaction.
         *
         * For an ERC-20, ERC-1155, or ERC-721 transfer, this is the address receiving the token.
         *
         * This field is only populated for finalized events, such as for ERC-20, ERC-721, or ERC-1155 transfers.
         */
        public var to: kotlin.String? = null
        /**
         * The ID of the NFT that was transferred if the event is an ERC-721 or ERC-1155 NFT transfer event.
         */
        public var tokenId: kotlin.String? = null
        /**
         * The hash of the transaction that contains the event.
         */
        public var transactionHash: kotlin.String? = null
        /**
         * The ID of the transaction for the transaction event.
         */
        public var transactionId: kotlin.String? = null
        /**
         * The value transferred for all transaction event types, including the event of the transaction in the native blockchain currency, such as ETH on Ethereum or BTC on Bitcoin. This value is recorded in the smallest denomination of the native token, such as Wei for Ethereum.
         *
         * For ERC-20 token transfers, the value transferred can be found in the tokenValue field.
         */
        public var value: kotlin.String? = null
        /**
         * This is the index of the output of a transaction in the block. The UTXOs are ordered based on their creation time. The vout index list is sequential from 0 to n-1 based on the list of transactions in the block that represents the position in the list of network outputs.
         *
         * The vout index structure is  represented as `${transaction_id}:${index `in other functions. If you reverse this data structure, the transaction ID is ${transaction_id} and the index is ${index}.`
         */
        public var voutIndex: kotlin.Int? = null
        /**
         * This implies that the vout has been spent.
         */
        public var voutSpent: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        /**
         * Assigns references, so the copy shares the same BlockchainInstant object. A change made
         * through the nested object's own state would show in both.
         */
        @PublishedApi
        internal constructor(x: TransactionEvent) : this() {
            this.blockchainInstant = x.blockchainInstant
            this.confirmationStatus = x.confirmationStatus
            this.contractAddress = x.contractAddress
            this.eventType = x.eventType
            this.from = x.from
            this.network = x.network
            this.spentVoutIndex = x.spentVoutIndex
            this.spentVoutTransactionHash = x.spentVoutTransactionHash
            this.spentVoutTransactionId = x.spentVoutTransactionId
            this.to = x.to
            this.tokenId = x.tokenId
            this.transactionHash = x.transactionHash
            this.transactionId = x.transactionId
            this.value = x.value
            this.voutIndex = x.voutIndex
            this.voutSpent = x.voutSpent
        }

        /**
         * Throws IllegalArgumentException when eventType, network or transactionHash is still
         * null. The message names the first of these in declaration order. No other member is
         * validated.
         */
        @PublishedApi
        internal fun build(): TransactionEvent = TransactionEvent(this)

        /**
         * Fills the three required members with placeholders so that build() cannot fail its
         * requireNotNull checks. eventType and network become SdkUnknown("no value provided") and
         * transactionHash becomes an empty string. Members that are already set are left as they
         * are, and the builder is returned so the call can be chained before build().
         */
        internal fun correctErrors(): Builder {
            if (eventType == null) eventType = aws.sdk.kotlin.services.managedblockchainquery.model.QueryTransactionEventType.SdkUnknown("no value provided")
            if (network == null) network = aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork.SdkUnknown("no value provided")
            // Any non-null string satisfies the constructor check, so the result cannot be told
            // apart from an event whose hash was really set to this value.
            if (transactionHash == null) transactionHash = ""
            return this
        }
        /**
         * Builds a fresh BlockchainInstant from the block and replaces any earlier value outright.
         * Earlier fields are not merged in.
         */
        public inline fun blockchainInstant(block: aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant.Builder.() -> kotlin.Unit) {
            this.blockchainInstant = aws.sdk.kotlin.services.managedblockchainquery.model.BlockchainInstant.invoke(block)
        }

    }
}
