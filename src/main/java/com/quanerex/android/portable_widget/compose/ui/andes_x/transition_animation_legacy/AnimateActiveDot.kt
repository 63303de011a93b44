package com.quanerex.android.portable_widget.compose.ui.andes_x.transition_animation_legacy

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Animates the active dot index, cycling it through 0..2 every [animationDuration] milliseconds.
 */
internal suspend fun animateActiveDot(
    animationDuration: Int,
    activeDot: MutableState<Int>
) {
    // The starting index stays visible for one full duration before the first step.
    delay(animationDuration.toLong())
    while (true) {
        // % 3 wraps 2 back to 0; an out-of-range start such as 5 becomes 0.
        activeDot.value = (activeDot.value + 1) % 3
        delay(animationDuration.toLong())
    }
}
