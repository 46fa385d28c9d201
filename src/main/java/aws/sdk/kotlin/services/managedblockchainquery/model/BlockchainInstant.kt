/*
 * Wraps an optional point in time and compares by value. Two instances are equal exactly when
 * their time fields are equal, and two instances with null times are equal to each other.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BlockchainInstant private constructor(builder: Builder) {
    public val time: aws.smithy.kotlin.runtime.time.Instant? = builder.time

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): BlockchainInstant = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BlockchainInstant(")
        append("time=$time")
        append(")")
    }

    override fun hashCode(): Int {
        // A null time hashes to 0, which keeps hashCode consistent with equals for instances
        // without a time.
        var result = time?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects any object of another class, even one that holds the
        // same time.
        if (other == null || this::class != other::class) return false

        other as BlockchainInstant

        if (time != other.time) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var time: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BlockchainInstant = BlockchainInstant(this)

        internal fun correctErrors(): Builder = this
    }
}
