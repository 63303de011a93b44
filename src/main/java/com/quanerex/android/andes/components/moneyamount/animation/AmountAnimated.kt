/*
 * Renders an amount string as separately drawn characters that slide up or down when the numeric
 * value rises or falls. AmountAnimated remembers the previous value and decimal places and
 * compares the numbers to pick a direction. It then asks firstChangedDigit where the text starts
 * to differ, and digitAnimation gives each index a directional or static state. A LaunchedEffect
 * stores the new value as the old one only after a length-scaled delay, so the comparison holds
 * while digits move. Under a right-to-left layout the decimal characters are placed first, then
 * integer characters, then any leading new characters passed to AmountAnimatedNewDigits.
 */
package com.quanerex.android.andes.components.moneyamount.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.quanerex.android.andes.components.text.AndesTextStyle
import kotlinx.coroutines.delay
import kotlin.math.abs

@Composable
internal fun AmountAnimated(
    value: AmountAnimatedValue,
    structuralParams: List<Any?>,
    style: AndesTextStyle,
    color: Color,
    decimalPlaces: Int,
    modifier: Modifier = Modifier,
) {
    // The remembered pair is rebuilt from the current value whenever structuralParams changes, so
    // after a structural change old and new are equal and no direction is chosen.
    val oldValueState = remember(structuralParams) { mutableStateOf(Pair(value, decimalPlaces)) }
    val (oldValue, oldDecimalPlaces) = oldValueState.value
    // Compares numeric values, not text; equal numbers give null, which makes digitAnimation
    // return NoAnimation for every index.
    val animationDirection = remember(value, oldValue) {
        when {
            value.number > oldValue.number -> AmountAnimationSide.UP
            value.number < oldValue.number -> AmountAnimationSide.DOWN
            else -> null
        }
    }

    // Index where the decimal characters begin, e.g. text "1234" with 2 decimal places gives 2.
    val decimalStartValue = value.text.length - decimalPlaces
    val oldDecimalStartValue = oldValue.text.length - oldDecimalPlaces

    // When the decimal count changed, only the integer parts are compared, so a different number
    // of decimals does not by itself count as a length change.
    val firstChangingDigit = remember(value, oldValue, decimalPlaces, oldDecimalPlaces) {
        if (decimalPlaces == oldDecimalPlaces) {
            firstChangedDigit(value, oldValue, animationDirection)
        } else {
            firstChangedDigit(
                value.copy(text = value.text.subSequence(0, decimalStartValue)),
                oldValue.copy(text = oldValue.text.subSequence(0, oldDecimalStartValue)),
                animationDirection,
            )
        }
    }
    // How many characters the integer part grew by, e.g. old integer length 2 and new length 4
    // give 2; shrinking or a non-animated value gives 0.
    val lastUpdatedDigit = remember(value, oldValue, decimalStartValue, oldDecimalStartValue) {
        if (value.shouldAnimate) (decimalStartValue - oldDecimalStartValue).coerceAtLeast(0) else 0
    }

    // Example: 4 characters give 4 * 25 + 750 = 850 ms.
    val animationDuration = remember(value) { value.text.length * 25L + 750L }

    // Keeps the previous value until the digit animation has finished
    LaunchedEffect(value, decimalPlaces) {
        // Waits 750 ms longer than animationDuration before the new value becomes the old one; a
        // non-animated value is stored at once.
        if (value.shouldAnimate) delay(value.text.length * 25L + 1500L)
        oldValueState.value = Pair(value, decimalPlaces)
    }
    // Digits are laid out right to left, starting from the last one
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        val refreshKey = remember { AnimationLock() }
        // A fresh lock object on every non-animated composition changes the key, so the whole
        // subtree and its remembered digit states are discarded.
        if (!value.shouldAnimate) refreshKey.lock = Object()
        key(refreshKey.lock) {
            Row(modifier, horizontalArrangement = Arrangement.Start) {
                // The decimal row is shown only when decimalPlaces is above zero, so
                // decimalStartValue falls inside the text.
                AnimatedVisibility(
                    decimalStartValue < value.text.length,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    Row(Modifier, horizontalArrangement = Arrangement.Start) {
                        for (i in (decimalStartValue..(value.text.lastIndex)).reversed()) {
                            val text = value.text.subSequence(i, i + 1)
                            // Position counted from the right end, so the last character is 0.
                            val rtlPosition = value.text.lastIndex - i
                            val animationState =
                                remember(i, value.text, value.shouldAnimate) {
                                    digitAnimation(value, animationDirection, firstChangingDigit, i)
                                }
                            AmountAnimatedDigit(text, rtlPosition, animationState, Modifier.animateContentSize(tween(200)), style, color)
                        }
                    }
                }
                Row(Modifier, horizontalArrangement = Arrangement.Start) {
                    // With decimalStartValue 4 and lastUpdatedDigit 2, indices 3 and 2 are drawn
                    // one by one and indices 0 and 1 go to AmountAnimatedNewDigits; zero growth or
                    // growth covering the whole integer part draws all integer characters one by
                    // one.
                    val firstOldDigit =
                        if (lastUpdatedDigit <= 0 || decimalStartValue <= lastUpdatedDigit) 0 else lastUpdatedDigit
                    for (i in (firstOldDigit until decimalStartValue).reversed()) {
                        val text = value.text.subSequence(i, i + 1)
                        val rtlPosition = value.text.lastIndex - i
                        val animationState =
                            remember(i, value.text, value.shouldAnimate) {
                                digitAnimation(value, animationDirection, firstChangingDigit, i)
                            }
                        AmountAnimatedDigit(text, rtlPosition, animationState, Modifier.animateContentSize(tween(200)), style, color)
                    }
                    AmountAnimatedNewDigits(
                        value.text.subSequence(0, firstOldDigit),
                        style,
                        color,
                        animationDuration,
                    )
                }
            }
        }
    }
}

/**
 * Animates only indices at or after firstChangingDigit; a result of Integer.MAX_VALUE from
 * firstChangedDigit therefore leaves every index static.
 */
internal fun digitAnimation(
    value: AmountAnimatedValue,
    animationDirection: AmountAnimationSide?,
    firstChangingDigit: Int?,
    i: Int,
): AmountAnimationState {
    return when {
        !value.shouldAnimate || animationDirection == null -> NoAnimation.INSTANCE
        firstChangingDigit != null && i >= firstChangingDigit -> AmountAnimationSideState(animationDirection)
        else -> NoAnimation.INSTANCE
    }
}

internal fun firstChangedDigit(
    amount: AmountAnimatedValue,
    oldAmount: AmountAnimatedValue,
    animationSide: AmountAnimationSide?,
): Int? {
    // A length change going up returns the length difference, and going down returns 0 so every
    // index animates.
    return if (amount == oldAmount || animationSide == null) null
    else if (animationSide == AmountAnimationSide.UP && amount.text.length != oldAmount.text.length) abs(amount.text.length - oldAmount.text.length)
    else if (animationSide == AmountAnimationSide.DOWN && amount.text.length != oldAmount.text.length) 0
    else {
        val indices = amount.text.indices
        val i =
            indices.find { i ->
                val thisDigit = amount.text.getOrNull(i)?.digitToIntOrNull()
                val previousDigit = oldAmount.text.getOrNull(i)?.digitToIntOrNull()
                when {
                    thisDigit == previousDigit -> false
                    // A mismatch where either side is not a digit leaves the lambda and returns
                    // Integer.MAX_VALUE from the whole function, not just from find.
                    thisDigit == null || previousDigit == null -> return Integer.MAX_VALUE
                    else -> true
                }
            }
        // Same-length texts, e.g. "1234" and "1254", give the first differing index, 2; no
        // difference gives Integer.MAX_VALUE.
        i ?: Integer.MAX_VALUE
    }
}
