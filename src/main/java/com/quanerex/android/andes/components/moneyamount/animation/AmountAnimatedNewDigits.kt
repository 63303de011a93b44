/*
 * Shows digits that newly appear in an amount: after a delay they fade in and expand from the
 * start edge over 1500 ms. isVisible is local state that follows whether text is non-empty. A
 * non-empty text launches an effect that waits visibilityDelay and then reveals the digits. Empty
 * text hides them at once and renders nothing.
 */
package com.quanerex.android.andes.components.moneyamount.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseOutQuart
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.text.AndesTextStyle
import kotlinx.coroutines.delay

@Composable
internal fun AmountAnimatedNewDigits(
    text: AnnotatedString,
    style: AndesTextStyle,
    color: Color,
    visibilityDelay: Long,
) {

    var isVisible by remember { mutableStateOf(false) }
    val textExists = remember(text) {
        text.isNotEmpty()
    }

    // The effect is only in the composition while the flag lags behind the text, so it is dropped
    // once the digits are revealed.
    if (isVisible != textExists) {
        if (textExists) {
            LaunchedEffect(Unit) {
                delay(visibilityDelay)
                isVisible = true
            }
        } else {
            isVisible = false
        }
    }

    // Leaving the composition here resets nothing, but isVisible was just set to false, so the
    // next non-empty text fades in again.
    if (text.isEmpty()) return

    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = 1500,
                easing = EaseOutQuart,
            ),
        ) + expandHorizontally(
            animationSpec = tween(
                durationMillis = 1500,
                easing = EaseOutQuart,
            ),
            expandFrom = Alignment.Start,
        ),
    ) {

        /* Digits are laid out in reverse order */
        Row(horizontalArrangement = Arrangement.Start) {
            // Each character is its own text, so "123" is emitted as 3, 2, 1.
            text.reversed().forEach {
                AndesText(text = it.toString(), style = style, color = color)
            }
        }
    }
}
