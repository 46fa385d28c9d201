/*
 * Wraps one required address for filtering. build throws IllegalArgumentException, with the
 * message below, when the address was never set.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AddressIdentifierFilter private constructor(builder: Builder) {
    public val address: kotlin.String = requireNotNull(builder.address) { "A non-null value must be provided for address" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AddressIdentifierFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var address: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AddressIdentifierFilter = AddressIdentifierFilter(this)

        /**
         * Sets a missing address to an empty string, so that a later build passes its non-null
         * check instead of throwing.
         */
        internal fun correctErrors(): Builder {
            if (address == null) address = ""
            return this
        }
    }
}
