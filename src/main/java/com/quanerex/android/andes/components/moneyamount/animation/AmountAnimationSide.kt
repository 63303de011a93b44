/*
 * Defines the two roll directions for a digit: how to list the digits between two values, when a
 * change must wrap past 9 and 0, where that wrap splits, and a sign multiplier.
 */
package com.quanerex.android.andes.components.moneyamount.animation

@Suppress("MagicNumber")
internal enum class AmountAnimationSide(
    val progression: (start: Int, end: Int) -> IntProgression,
    val shouldCycle: (nextDigit: Int, currentDigit: Int) -> Boolean,
    val midProgression: Pair<Int, Int>,
    val multiplier: Int,
) {
    UP(
        progression = Int::rangeTo,
        shouldCycle = { nextDigit, currentDigit -> nextDigit <= currentDigit },
        midProgression = 9 to 0,
        multiplier = -1,
    ),
    /**
     * From 2 to 6 it wraps: 2 downTo 0, then 9 downTo 6.
     */
    DOWN(
        progression = Int::downTo,
        shouldCycle = { nextDigit, currentDigit -> nextDigit >= currentDigit },
        midProgression = 0 to 9,
        multiplier = 1,
    ),
    ;

    companion object
}
