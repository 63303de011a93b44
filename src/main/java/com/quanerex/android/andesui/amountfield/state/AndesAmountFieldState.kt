package com.quanerex.android.andesui.amountfield.state

/**
 * State of an amount field: [Idle] takes input, [Error] shows the helper in red, [Disabled] takes
 * none. The letter objects are the same states under the names compiled callers use.
 */
sealed class AndesAmountFieldState(@JvmField val key: String) {
    override fun equals(other: Any?): Boolean = other is AndesAmountFieldState && other.key == key
    override fun hashCode(): Int = key.hashCode()
    override fun toString(): String = key

    object Idle : AndesAmountFieldState("Idle")
    object Error : AndesAmountFieldState("Error")
    object Disabled : AndesAmountFieldState("Disabled")
    object a : AndesAmountFieldState("Disabled") { @JvmField val b: AndesAmountFieldState = this }
    object b : AndesAmountFieldState("Error") { @JvmField val b: AndesAmountFieldState = this }
    object c : AndesAmountFieldState("Idle") { @JvmField val b: AndesAmountFieldState = this }

    companion object {
        @JvmField val INFO_STYLE: AndesAmountFieldState = Idle
    }
}
