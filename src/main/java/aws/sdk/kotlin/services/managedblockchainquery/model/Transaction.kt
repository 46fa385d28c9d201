/*
 * Holds one transaction as a record of its block, addresses, gas and fee figures, signature parts,
 * status, network, index and timestamp, all of them optional. Most figures are kept as strings, so
 * no numeric range or parsing applies in this class; only numberOfTransactions and
 * transactionIndex are Long, and signatureV is Int. Instances come from the companion invoke
 * block, and build() never throws because no field is checked. toString, hashCode and equals each
 * walk all nineteen fields in the same order, which keeps the hashes of equal objects equal.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Transaction private constructor(builder: Builder) {
    public val blockHash: kotlin.String? = builder.blockHash
    public val blockNumber: kotlin.String? = builder.blockNumber
    public val contractAddress: kotlin.String? = builder.contractAddress
    public val cumulativeGasUsed: kotlin.String? = builder.cumulativeGasUsed
    public val effectiveGasPrice: kotlin.String? = builder.effectiveGasPrice
    public val from: kotlin.String? = builder.from
    public val gasUsed: kotlin.String? = builder.gasUsed
    public val network: aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork? = builder.network
    public val numberOfTransactions: kotlin.Long? = builder.numberOfTransactions
    public val signatureR: kotlin.String? = builder.signatureR
    public val signatureS: kotlin.String? = builder.signatureS
    public val signatureV: kotlin.Int? = builder.signatureV
    public val status: aws.sdk.kotlin.services.managedblockchainquery.model.QueryTransactionStatus? = builder.status
    public val to: kotlin.String? = builder.to
    public val transactionFee: kotlin.String? = builder.transactionFee
    public val transactionHash: kotlin.String? = builder.transactionHash
    public val transactionId: kotlin.String? = builder.transactionId
    public val transactionIndex: kotlin.Long? = builder.transactionIndex
    /**
     * Uses the runtime's Instant type, so equality and hashing for this field follow that type's
     * own equals and hashCode.
     */
    public val transactionTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.transactionTimestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Transaction = Builder().apply(block).build()
    }

    /**
     * Prints every field as name=value, separated by commas, with unset fields shown as null, so a
     * transaction built from an empty block prints each name followed by =null.
     */
    override fun toString(): String = buildString {
        append("Transaction(")
        append("blockHash=$blockHash,")
        append("blockNumber=$blockNumber,")
        append("contractAddress=$contractAddress,")
        append("cumulativeGasUsed=$cumulativeGasUsed,")
        append("effectiveGasPrice=$effectiveGasPrice,")
        append("from=$from,")
        append("gasUsed=$gasUsed,")
        append("network=$network,")
        append("numberOfTransactions=$numberOfTransactions,")
        append("signatureR=$signatureR,")
        append("signatureS=$signatureS,")
        append("signatureV=$signatureV,")
        append("status=$status,")
        append("to=$to,")
        append("transactionFee=$transactionFee,")
        append("transactionHash=$transactionHash,")
        append("transactionId=$transactionId,")
        append("transactionIndex=$transactionIndex,")
        append("transactionTimestamp=$transactionTimestamp")
        append(")")
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + hash, counting nulls as 0.
     * For example, with only signatureV = 1 set, the eleven fields before it give 0, the result
     * becomes 31*0 + 1 = 1 at signatureV, and the seven fields after it multiply that by 31 to the
     * seventh power, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = blockHash?.hashCode() ?: 0
        result = 31 * result + (blockNumber?.hashCode() ?: 0)
        result = 31 * result + (contractAddress?.hashCode() ?: 0)
        result = 31 * result + (cumulativeGasUsed?.hashCode() ?: 0)
        result = 31 * result + (effectiveGasPrice?.hashCode() ?: 0)
        result = 31 * result + (from?.hashCode() ?: 0)
        result = 31 * result + (gasUsed?.hashCode() ?: 0)
        result = 31 * result + (network?.hashCode() ?: 0)
        result = 31 * result + (numberOfTransactions?.hashCode() ?: 0)
        result = 31 * result + (signatureR?.hashCode() ?: 0)
        result = 31 * result + (signatureS?.hashCode() ?: 0)
        result = 31 * result + (signatureV?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (to?.hashCode() ?: 0)
        result = 31 * result + (transactionFee?.hashCode() ?: 0)
        result = 31 * result + (transactionHash?.hashCode() ?: 0)
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + (transactionIndex?.hashCode() ?: 0)
        result = 31 * result + (transactionTimestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class. Since Transaction is final, this rejects only objects
        // of other types.
        if (other == null || this::class != other::class) return false

        // This cast cannot fail after the class check above.
        other as Transaction

        // Compares field by field and returns at the first difference. Strings compare by content,
        // so "0x1" and "1" in blockNumber count as different values.
        if (blockHash != other.blockHash) return false
        if (blockNumber != other.blockNumber) return false
        if (contractAddress != other.contractAddress) return false
        if (cumulativeGasUsed != other.cumulativeGasUsed) return false
        if (effectiveGasPrice != other.effectiveGasPrice) return false
        if (from != other.from) return false
        if (gasUsed != other.gasUsed) return false
        if (network != other.network) return false
        if (numberOfTransactions != other.numberOfTransactions) return false
        if (signatureR != other.signatureR) return false
        if (signatureS != other.signatureS) return false
        if (signatureV != other.signatureV) return false
        if (status != other.status) return false
        if (to != other.to) return false
        if (transactionFee != other.transactionFee) return false
        if (transactionHash != other.transactionHash) return false
        if (transactionId != other.transactionId) return false
        if (transactionIndex != other.transactionIndex) return false
        if (transactionTimestamp != other.transactionTimestamp) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * Each builder field starts null and may be set any number of times before build; the last
         * value set is the one that is read.
         */
        public var blockHash: kotlin.String? = null
        public var blockNumber: kotlin.String? = null
        public var contractAddress: kotlin.String? = null
        public var cumulativeGasUsed: kotlin.String? = null
        public var effectiveGasPrice: kotlin.String? = null
        public var from: kotlin.String? = null
        public var gasUsed: kotlin.String? = null
        public var network: aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork? = null
        public var numberOfTransactions: kotlin.Long? = null
        public var signatureR: kotlin.String? = null
        public var signatureS: kotlin.String? = null
        public var signatureV: kotlin.Int? = null
        public var status: aws.sdk.kotlin.services.managedblockchainquery.model.QueryTransactionStatus? = null
        public var to: kotlin.String? = null
        public var transactionFee: kotlin.String? = null
        public var transactionHash: kotlin.String? = null
        public var transactionId: kotlin.String? = null
        public var transactionIndex: kotlin.Long? = null
        public var transactionTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        /**
         * Creates the transaction from the builder's current values; calling it again after
         * changing a field gives a second, separate object.
         */
        @PublishedApi
        internal fun build(): Transaction = Transaction(this)

        /**
         * Returns the builder unchanged; with no required field there is nothing to default.
         */
        internal fun correctErrors(): Builder = this
    }
}
