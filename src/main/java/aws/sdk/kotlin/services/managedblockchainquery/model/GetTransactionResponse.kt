/*
 * Wraps the single optional transaction returned by a transaction lookup in an immutable value
 * built through the nested Builder. equals, hashCode and toString all delegate to that one field.
 * As a result, two responses are equal exactly when their transactions are equal or both are null.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTransactionResponse private constructor(builder: Builder) {
    public val transaction: aws.sdk.kotlin.services.managedblockchainquery.model.Transaction? =
        builder.transaction

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetTransactionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTransactionResponse(")
        append("transaction=$transaction")
        append(")")
    }

    override fun hashCode(): Int {
        // A null transaction hashes to 0, which matches equals treating two empty responses as
        // equal.
        return transaction?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTransactionResponse

        if (transaction != other.transaction) return false

        return true
    }

    /**
     * With no block, this yields an equal but separate instance that shares the same transaction
     * reference.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetTransactionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var transaction: aws.sdk.kotlin.services.managedblockchainquery.model.Transaction? =
            null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTransactionResponse) : this() {
            this.transaction = x.transaction
        }

        @PublishedApi
        internal fun build(): GetTransactionResponse = GetTransactionResponse(this)

        // Replaces transaction with the result of Transaction.invoke(block), so any earlier
        // transaction is discarded rather than edited.
        public fun transaction(block: aws.sdk.kotlin.services.managedblockchainquery.model.Transaction.Builder.() -> kotlin.Unit) {
            this.transaction = aws.sdk.kotlin.services.managedblockchainquery.model.Transaction.invoke(block)
        }

        // transaction is optional, so no default is filled in and the Builder is returned as is.
        internal fun correctErrors(): Builder = this
    }
}
