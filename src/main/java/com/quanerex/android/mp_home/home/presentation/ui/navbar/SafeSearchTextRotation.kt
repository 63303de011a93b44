package com.quanerex.android.mp_home.home.presentation.ui.navbar

import androidx.compose.runtime.MutableState
import com.quanerex.android.mp_home.home.domain.model.navbar.SafeSearchState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Rotates the safe search text every 3 seconds, wrapping around at the end of the list.
 *
 * @param safeSearch The current safe search state containing the list of texts to rotate.
 * @param currentTextIndex Mutable state holding the index of the currently displayed text.
 */
suspend fun rotateSafeSearchText(
    safeSearch: SafeSearchState,
    currentTextIndex: MutableState<Int>,
) {
    // With no texts there is nothing to rotate, and the modulo below would divide by zero.
    if (safeSearch.texts.isEmpty()) return

    // The first text stays on screen for 3 seconds before the first advance.
    delay(3.seconds)

    while (true) {
        // Wraps to the start, e.g. size 3, index 2 becomes 0.
        currentTextIndex.value = (currentTextIndex.value + 1) % safeSearch.texts.size
        delay(3.seconds)
    }
}
