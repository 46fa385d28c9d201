/*
 * Wraps a required owner address with value semantics: equals, hashCode and toString all go by
 * that one field. Build it through the companion invoke block; the constructor rejects a null
 * address.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OwnerIdentifier private constructor(builder: Builder) {
    public val address: kotlin.String = requireNotNull(builder.address) { "A non-null value must be provided for address" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OwnerIdentifier = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OwnerIdentifier(")
        append("address=$address")
        append(")")
    }

    override fun hashCode(): Int {
        // Equals the address's own hash, which matches equals, since equals compares only the
        // address.
        var result = address.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same class, so an object of any other type is unequal even when it
        // has the same address.
        if (other == null || this::class != other::class) return false

        other as OwnerIdentifier

        if (address != other.address) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var address: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OwnerIdentifier = OwnerIdentifier(this)

        internal fun correctErrors(): Builder {
            if (address == null) address = ""
            return this
        }
    }
}
