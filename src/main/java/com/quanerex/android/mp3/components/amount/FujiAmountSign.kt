package com.quanerex.android.mp3.components.amount

/**
 * Each prefix ends with its own space, so "- " joined to "10" gives "- 10".
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiAmountSign(internal val prefix: String) {

    /**
     * Hides the sign.
     */
    NONE(prefix = ""),

    /**
     * Shows the positive sign (+).
     */
    POSITIVE(prefix = "+ "),

    /**
     * Shows the negative sign (-).
     */
    NEGATIVE(prefix = "- "),
}
