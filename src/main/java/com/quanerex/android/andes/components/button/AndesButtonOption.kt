package com.quanerex.android.andes.components.button

/**
 * An option of a split button (its variant or its position), as a style carries it. Unspecified
 * marks a style that does not set the option: [pick] then keeps the other value.
 */
@JvmInline
value class AndesButtonOption(val value: Int) {

    /** [other] when it is set, else this option. */
    fun pick(other: AndesButtonOption): AndesButtonOption = if (other == Unspecified) this else other

    companion object {
        val Unspecified = AndesButtonOption(0)
        val Default = AndesButtonOption(1)
    }
}
