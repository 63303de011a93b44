/*
 * Wraps FujiButton.Simple with a simulated determinate progress bar that follows the isLoading
 * flag. A remembered counter is advanced by a coroutine that restarts whenever isLoading changes.
 * While loading, the counter creeps toward 99, quickly below 80 and slowly after that. When
 * loading ends, it runs fast up to 99, holds briefly and resets to 0. Any value above 0 is shown
 * as determinate loading with the helper text, and 0 shows the plain button.
 */
package com.quanerex.android.congrats.v2.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonLoading
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.view.FujiView
import kotlinx.coroutines.delay

@Composable
fun FeedbackScreenButton(
    text: String,
    size: FujiButtonSimpleSize,
    hierarchy: FujiButtonSimpleHierarchy,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    icon: FujiImageSource.Icon? = null,
    helperText: String? = null,
    isEnabled: Boolean = true,
) {
    // Progress stays within 0..99, and 0 means no loading indicator; this code never sets it to
    // 100.
    val currentProgress = remember { mutableStateOf(0) }

    // Keyed on isLoading, so toggling the flag cancels the running loop and starts the other
    // branch from the current value.
    LaunchedEffect(isLoading) {
        if (!isLoading) {
            // Completion only animates if a load was in progress; a button that never loaded just
            // stays at 0.
            if (currentProgress.value > 0) {
                if (currentProgress.value < 99) {
                    delay(50)
                    // Steps of 5 every 50 ms: from 80 it goes 85, 90, 95, then 100 coerced to 99,
                    // which is four steps and about 200 ms including the first delay.
                    do {
                        currentProgress.value = (currentProgress.value + 5).coerceAtMost(99)
                        if (currentProgress.value >= 99) break
                        delay(50)
                    } while (true)
                }

                // Keeps the nearly full bar visible for 200 ms before hiding it.
                delay(200)
                currentProgress.value = 0
            } else {
                currentProgress.value = 0
            }
        } else {
            // Each new load restarts from 0, so the bar stays hidden until the first increment
            // lands.
            currentProgress.value = 0
            
            (0..99).asSequence()
                .takeWhile { 
                    // isLoading is the captured value and is true in this branch. The loop
                    // actually stops on reaching 99, on using up the 100 range elements, or on
                    // cancellation when the flag changes.
                    isLoading && currentProgress.value < 99
                }
                .forEach {
                    // Example: below 80 it climbs by 2 every 150 ms, so 0 to 80 takes 40 ticks,
                    // about 6 s. Then it climbs by 1 every 800 ms, so 80 to 99 takes 19 ticks,
                    // about 15.2 s. The total of 59 ticks fits inside the range.
                    val delayTime = if (currentProgress.value < 80) 150L else 800L
                    val increment = if (currentProgress.value < 80) 2 else 1
                    
                    delay(delayTime) 
                    
                    currentProgress.value = (currentProgress.value + increment).coerceAtMost(99)
                }
        }
    }
    
    // Reading the state here makes each progress change recompose the button.
    val determinateLoading = if (currentProgress.value > 0) {
        FujiButtonLoading.Determinate(
            currentProgress.value,
            helperText
        )
    } else null
    
    // isEnabled is passed negated as the fourth property.
    FujiButton.Simple(
        FujiButtonProperties.Simple(
            text,
            icon,
            hierarchy,
            !isEnabled,
            size,
            loading = determinateLoading,
            onClick = onClick,
        ),
        modifier,
    )
}

/**
 * For each hierarchy, the preview shows an idle, a loading and a disabled button.
 */
@Preview(name = "AmountScreenButton - All States & Configurations", showBackground = true)
@Composable
private fun AmountScreenButtonCompletePreview() {
    FujiView {
        Column {
            FujiButtonSimpleHierarchy.values().forEach { hierarchy ->
                FeedbackScreenButton(
                    text = "Continue",
                    size = FujiButtonSimpleSize.values().first(),
                    hierarchy = hierarchy,
                    onClick = {},
                )
                FeedbackScreenButton(
                    text = "Continue",
                    size = FujiButtonSimpleSize.values().first(),
                    hierarchy = hierarchy,
                    onClick = {},
                    isLoading = true,
                    helperText = "Loading",
                )
                FeedbackScreenButton(
                    text = "Continue",
                    size = FujiButtonSimpleSize.values().first(),
                    hierarchy = hierarchy,
                    onClick = {},
                    isEnabled = false,
                )
            }
        }
    }
}
