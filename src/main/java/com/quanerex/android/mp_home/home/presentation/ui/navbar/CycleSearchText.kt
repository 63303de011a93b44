/*
 * Advances the search hint index every three seconds, wrapping around the list of texts, until the
 * given scope stops being active.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

import androidx.compose.runtime.MutableIntState
import com.quanerex.android.mp_home.home.domain.model.navbar.SearchModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

internal suspend fun cycleSearchText(
    search: SearchModel,
    progress: Float,
    currentTextIndex: MutableIntState,
    scope: CoroutineScope,
) {
    // With no texts the modulo below would divide by zero, and a progress of exactly 1 also stops
    // the cycling.
    if (search.texts.isEmpty() || progress == 1f) return

    while (scope.isActive) {
        delay(3.seconds)
        currentTextIndex.intValue = (currentTextIndex.intValue + 1) % search.texts.size
    }
}
