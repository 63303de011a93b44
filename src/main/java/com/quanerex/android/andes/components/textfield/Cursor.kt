/*
 * Draws a text cursor as a thin vertical line whose alpha follows a repeating keyframe animation.
 * cursorBlinkSpec sets the alpha curve, and the cursor modifier runs it in a coroutine keyed on
 * the field's text. It then paints the line over the field's content at the current alpha.
 */
package com.quanerex.android.andes.components.textfield

import android.annotation.SuppressLint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.withContext

val cursorBlinkSpec = infiniteRepeatable(
    animation = keyframes {
        // One cycle is two blink durations plus the constant one: with a 500 ms blink and a 100 ms
        // constant, alpha holds 1 through 600 ms, falls to 0 by 1100 ms, then restarts at 1.
        durationMillis = AndesTextField.CURSOR_BLINK_DURATION +
                AndesTextField.CURSOR_BLINK_CONST_DURATION + AndesTextField.CURSOR_BLINK_DURATION
        1f at 0
        1f at AndesTextField.CURSOR_BLINK_DURATION with EaseOut
        1f at AndesTextField.CURSOR_BLINK_CONST_DURATION + AndesTextField.CURSOR_BLINK_DURATION
        0f at AndesTextField.CURSOR_BLINK_DURATION +
                AndesTextField.CURSOR_BLINK_CONST_DURATION + AndesTextField.CURSOR_BLINK_DURATION with EaseIn
    }
)

val cursorWidth = 2.dp

/**
 * Draws a blinking cursor line while the field is focused and blinking is enabled.
 * The blink restarts whenever [value] changes.
 */
@SuppressLint("ModifierFactoryUnreferencedReceiver")
@Composable
fun Modifier.cursor(
    focused: Boolean, value: String, color: Color, visible: Boolean, blinking: Boolean,
): Modifier {
    if (!visible) return this
    val cursorAlpha = remember { Animatable(1f) }
    return if (focused && blinking) {
        // Keyed on value, so each edit cancels the running blink and restarts it fully visible.
        // The infinite animation never ends on its own, only when this effect leaves composition,
        // as when focus or blinking turns off.
        LaunchedEffect(value) {
            withContext(DefaultMotionDurationScale) {
                cursorAlpha.snapTo(1f)
                cursorAlpha.animateTo(0f, cursorBlinkSpec)
            }
        }
        drawWithContent {
            drawContent()
            if (cursorAlpha.value != 0f) {
                // Placing x at half the width keeps the centered stroke inside the left edge: at 2
                // dp and density 2, a 4 px stroke at x = 2 px covers 0 to 4 px.
                drawLine(
                    color.copy(alpha = cursorAlpha.value),
                    start = Offset(x = cursorWidth.toPx() / 2, y = 0.dp.toPx()),
                    end = Offset(x = cursorWidth.toPx() / 2, y = size.height),
                    strokeWidth = cursorWidth.toPx()
                )
            }
        }
    } else Modifier
}
