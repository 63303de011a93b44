package com.quanerex.android.mp_drawer.drawer.presentation.fintechsdui.ui

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Advances to the next phrase every few seconds, wrapping around at the end.
suspend fun CoroutineScope.rotatePhrases(
    phrases: List<String>,
    currentIndex: MutableIntState,
) {
    if (!isActive) return
    delay(3000)
    // Ends only when the scope is cancelled.
    while (true) {
        // phrases must not be empty; a size of zero makes the modulo throw ArithmeticException.
        currentIndex.intValue = (currentIndex.intValue + 1) % phrases.size
        if (!isActive) break
        delay(3000)
    }
}
