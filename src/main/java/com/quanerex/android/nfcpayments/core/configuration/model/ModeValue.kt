package com.quanerex.android.nfcpayments.core.configuration.model

/**
 * Wraps the string value of a card's available mode.
 *
 * Two instances are equal when their values are equal.
 *
 * @property value The wrapped mode value.
 */
class ModeValue(
    val value: String,
) {
    /**
     * Any object that is not a ModeValue, including a String with the same text, compares unequal,
     * because identity is the only other match.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ModeValue) {
            value == other.value
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int = value.hashCode()
}
