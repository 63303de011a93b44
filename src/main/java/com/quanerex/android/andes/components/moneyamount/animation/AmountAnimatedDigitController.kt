/*
 * Holds the sequence of digits one digit slot should roll through when its value changes, and
 * exposes it as a read-only StateFlow. Each start call either swaps the digit at once, when the
 * state carries no animation side, or waits a delay scaled by digitOrder and then builds the run
 * from the last shown digit to the new one. currentDigit starts null, so the first animated call
 * yields only the target digit.
 */
package com.quanerex.android.andes.components.moneyamount.animation

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class AmountAnimatedDigitController(initialDigit: Int){

    private val digitsFlow = MutableStateFlow(
        value = DigitsState(digits = listOf(initialDigit)),
    )
    private var currentDigit: Int? = null
    val digits = digitsFlow.asStateFlow()

    suspend fun start(
        nextDigitState: AmountAnimationState,
        nextDigit: Int,
        digitOrder: Int,
    ) {
        val animationSide =
            (nextDigitState as? AmountAnimationSideState)?.animationSide

        if (animationSide == null) {
            digitsFlow.value = DigitsState(digits = listOf(nextDigit))
            currentDigit = nextDigit
            return
        }

        @Suppress("MagicNumber")
        delay(digitOrder * 25L)

        val previousDigit = currentDigit
        val newDigits = if (previousDigit == null) {
            listOf(nextDigit)
        } else if (animationSide.shouldCycle(nextDigit, previousDigit)) {
            val (firstBatchEnd, secondBatchStart) = animationSide.midProgression
            animationSide.progression(previousDigit, firstBatchEnd) +
                animationSide.progression(secondBatchStart, nextDigit)
        } else {
            animationSide.progression(previousDigit, nextDigit).toList()
        }
        digitsFlow.value = DigitsState(digits = newDigits)
        currentDigit = nextDigit
    }

    class DigitsState(
        val digits: List<Int>,
    )
}
