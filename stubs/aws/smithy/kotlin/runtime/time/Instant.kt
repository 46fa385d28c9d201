// Stand-in for the runtime the library imports (aws.smithy.kotlin.runtime.time): a point in time
// over java.time, read and written as epoch seconds.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

public enum class TimestampFormat { EPOCH_SECONDS }

public data class Instant(public val value: java.time.Instant) {
    /**
     * Seconds since the epoch, fractions kept, with no trailing zeros.
     */
    public val epochSeconds: BigDecimal
        get() = BigDecimal.valueOf(value.epochSecond).add(BigDecimal.valueOf(value.nano.toLong(), 9)).stripTrailingZeros()

    override fun toString(): String = value.toString()

    public companion object {
        /**
         * Reads a decimal count of epoch seconds, so "1.5" is one and a half seconds after the epoch.
         */
        public fun fromEpochSeconds(seconds: String): Instant {
            val decimal = BigDecimal(seconds)
            val whole = decimal.setScale(0, RoundingMode.FLOOR)
            return Instant(java.time.Instant.ofEpochSecond(whole.longValueExact(), decimal.subtract(whole).movePointRight(9).toLong()))
        }
    }
}
