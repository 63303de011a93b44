/*
 * Steps a shared Compose index through a carousel's placeholders, wrapping at the end.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.top_bar_andes

import androidx.compose.runtime.MutableState
import com.quanerex.android.mp_drawer.drawer.domain.model.CarouselModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

/**
 * Cycles through the carousel placeholders every three seconds while the scope is active.
 */
internal suspend fun CoroutineScope.rotatePlaceholders(
    carousel: CarouselModel,
    currentPlaceholderIndex: MutableState<Int>
) {
    // Returning here keeps the modulo below from dividing by zero.
    if (carousel.placeholders().isEmpty()) return

    if (!isActive) return
    delay(3.seconds)
    while (true) {
        // With 3 placeholders the index runs 0, 1, 2, 0; the first step waits one delay.
        currentPlaceholderIndex.value =
            (currentPlaceholderIndex.value + 1) % carousel.placeholders().size
        if (!isActive) break
        delay(3.seconds)
    }
}
