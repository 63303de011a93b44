package com.quanerex.android.mp_search.search.sections.fintechsdui.ui

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Rotation engine for the text carousel.
 * Advances to the next phrase every 3 seconds while the scope is active.
 *
 * @param phrases Collection of texts to rotate.
 * @param currentIndex State variable that tracks the current text index.
 */
@Suppress("MagicNumber")
internal suspend fun CoroutineScope.maxwellTextCarouselRotation(
    phrases: List<String>,
    currentIndex: MutableIntState
) {
    while (isActive) {
        // The first advance comes 3 s after start, so the starting phrase gets a full period.
        delay(3000)
        // Wraps to 0 after the last phrase. An empty list makes the modulo throw
        // ArithmeticException.
        currentIndex.intValue = (currentIndex.intValue + 1) % phrases.size
    }
}
