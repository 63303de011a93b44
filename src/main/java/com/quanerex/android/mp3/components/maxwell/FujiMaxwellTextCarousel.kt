/*
 * Shows one phrase at a time from a list and cycles through it forever, sliding each new phrase up
 * from below as the old one leaves upward. An index state and a phrase derived from it are both
 * keyed on the list. A coroutine advances the index on a timer, and AnimatedContent runs its
 * transition whenever the derived phrase changes. At most two lines of each phrase are shown
 * before an ellipsis.
 */
package com.quanerex.android.mp3.components.maxwell

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
@Deprecated(
    message = "This component is deprecated. Please migrate to a custom component using AndesX Design System.",
)
fun FujiMaxwellTextCarousel(
    phrases: List<String>,
    modifier: Modifier = Modifier,
) {
    // An empty list renders nothing; this also guards the phrases[0] read and the modulo by zero
    // below.
    if (phrases.isEmpty()) return
    // Keying on phrases makes a new list restart at index 0 instead of keeping an old index that
    // may be out of range for it.
    val currentIndex = remember(phrases) { mutableIntStateOf(0) }
    val currentPhrase = remember(phrases) {
        // The derived state recomputes only when the index state changes.
        derivedStateOf { phrases[currentIndex.intValue] }
    }
    // Advances to the next phrase every 3 seconds, wrapping around at the end
    LaunchedEffect(phrases) {
        // The loop ends when the effect is cancelled, which happens when phrases changes or the
        // composable leaves composition.
        while (isActive) {
            delay(3000L)
            // With three phrases, the index goes 0, 1, 2, 0.
            currentIndex.intValue = (currentIndex.intValue + 1) % phrases.size
        }
    }
    // The target is the phrase text, so two equal adjacent phrases show no transition; otherwise
    // the new text enters from one full height below and the old text exits one height above, both
    // over 500 ms with no delay.
    AnimatedContent(
        targetState = currentPhrase.value,
        modifier = modifier,
        transitionSpec = {
            slideInVertically(animationSpec = tween(500, 0, EaseInOut)) { it } togetherWith
                slideOutVertically(animationSpec = tween(500, 0, EaseInOut)) { -it }
        },
    ) { phrase ->
        Text(
            text = phrase,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
