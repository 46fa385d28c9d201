/*
 * Holds one required flag, voutSpent, set through the DSL invoke; building with that flag still
 * null fails.
 */
package aws.sdk.kotlin.services.managedblockchainquery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VoutFilter private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left
     * voutSpent null.
     */
    public val voutSpent: kotlin.Boolean = requireNotNull(builder.voutSpent) { "A non-null value must be provided for voutSpent" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): VoutFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var voutSpent: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VoutFilter = VoutFilter(this)

        internal fun correctErrors(): Builder {
            // A caller that runs this before build gets false for a missing voutSpent instead of a
            // failed build.
            if (voutSpent == null) voutSpent = false
            return this
        }
    }
}
