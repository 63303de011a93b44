/*
 * Renders one character of a money amount and can roll it through a sequence of digits before it
 * settles on its target. Text that is not an integer is drawn as-is, with no controller or
 * effects. A controller, created once per composition, is restarted whenever the target digit or
 * animation state changes, and it publishes the digit sequence to roll through. The animated text
 * collects that sequence and runs a progress value from 0 to 1 over 1500 ms. It maps that progress
 * to a position in the sequence and stacks the current and the next digit, shifting both by the
 * fractional progress.
 */
package com.quanerex.android.andes.components.moneyamount.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.text.AndesTextStyle

@Composable
internal fun AmountAnimatedDigit(
    targetDigitString: AnnotatedString,
    reversedPosition: Int,
    animation: AmountAnimationState,
    modifier: Modifier = Modifier,
    style: AndesTextStyle,
    color: Color,
) {
    // Separators or any other non-integer text return early, before any remember or effect runs.
    val targetDigit = targetDigitString.text.toIntOrNull() ?: return run {
        AndesText(
            text = targetDigitString,
            style = style,
            color = color,
        )
    }

    // Not keyed, so the controller keeps its first digit; later targets reach it only through
    // start.
    val controller = remember {
        AmountAnimatedDigitController(targetDigit)
    }

    LaunchedEffect(targetDigit, animation) {
        controller.start(animation, targetDigit, reversedPosition)
    }

    if (animation.shouldAnimate()) {
        AnimatedAmountDigitText(
            modifier = modifier,
            controller = controller,
            string = targetDigitString,
            style = style,
            color = color,
            animation = animation
        )
    } else {
        AmountDigitText(
            modifier = modifier,
            digit = targetDigit,
            string = targetDigitString,
            style = style,
            color = color
        )
    }
}

@Composable
private fun AmountDigitText(
    modifier: Modifier,
    digit: Int,
    string: AnnotatedString,
    style: AndesTextStyle,
    color: Color
) {
    AndesText(
        text = buildAnnotatedString {
            // Each span style is applied over the whole digit, not over its original range, and
            // the same count is popped so the builder's style stack ends balanced.
            string.spanStyles.forEach { pushStyle(it.item) }
            append(digit.toString())
            repeat(string.spanStyles.size) { pop() }
        },
        modifier = modifier,
        style = style,
        color = color,
        textAlign = TextAlign.Center,
        softWrap = false
    )
}

@Composable
private fun AnimatedAmountDigitText(
    modifier: Modifier,
    controller: AmountAnimatedDigitController,
    string: AnnotatedString,
    style: AndesTextStyle,
    color: Color,
    animation: AmountAnimationState
) {
    val animationState by controller.digits.collectAsState()

    val easing = remember {
        CubicBezierEasing(0.4f, -0.2f, 0.2f, 1.15f)
    }

    // Keyed on the emitted sequence, so every new emission resets progress to 0, and the effect
    // below replays the tween.
    val animatedValue = remember(animationState) {
        Animatable(initialValue = 0f)
    }

    // Number of steps from first to last digit, for example 3 for a four-digit sequence.
    val animationDigitDirection = remember(animationState) {
        animationState.digits.lastIndex
    }

    LaunchedEffect(animationState) {
        animatedValue.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 1500,
                easing = easing,
            )
        )
    }

    // Position within the digit sequence; the fractional part is the progress between two digits.
    val index = (animatedValue.value * animationDigitDirection)
    // For digits [2,3,4,5] and progress 0.5, index is 1.5, giving current 1, next 2 and remainder
    // 0.5; at progress 1, index 3 is clamped so next stays at 3.
    val currentIndex = index.toInt()
    val nextIndex = (currentIndex + 1).coerceAtMost(animationState.digits.lastIndex)


    val nextDigit = animationState.digits[nextIndex]

    // nextIndex is 0 only for a one-digit sequence, where both layers show that digit.
    val currentValue = if (nextIndex > 0)
        animationState.digits[currentIndex]
    else
        nextDigit

    val remainder = index % 1f

    val side = animation.animationSide
    val multiplier = side?.multiplier ?: 0

    Box(
        modifier = modifier,
    ) {
        AmountDigitText(
            modifier = Modifier.graphicsLayer(
                remember(remainder, multiplier) {
                    // The last argument tells the layer block which of the two stacked digits it
                    // positions, 0 for the outgoing one and 1 for the incoming one.
                    TranslateYLayerBlock(
                        remainder,
                        multiplier,
                        0
                    )
                }
            ),
            digit = currentValue,
            string = string,
            style = style,
            color = color
        )

        // Once progress reaches exactly 1, the current digit is already the final one, so the
        // incoming layer is dropped.
        if (animatedValue.value != 1f) {
            AmountDigitText(
                modifier = Modifier.graphicsLayer(
                    remember(remainder, multiplier) {
                        TranslateYLayerBlock(
                            remainder,
                            multiplier, 1
                        )
                    }
                ),
                digit = nextDigit,
                string = string,
                style = style,
                color = color
            )
        }
    }
}
