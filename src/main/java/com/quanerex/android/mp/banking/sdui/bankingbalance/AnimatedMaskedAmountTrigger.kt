package com.quanerex.android.mp.banking.sdui.bankingbalance

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lanza las animaciones de mini-ruedas en paralelo con escalonado por posición (izq→der).
 * No anima si [animationTrigger] es 0 o sigue igual a [triggerAtEntry]; solo anima cuando cambia después.
 */
internal suspend fun CoroutineScope.animatedMaskedAmountTrigger(
    animationTrigger: Int,
    triggerAtEntry: Int,
    dotCount: Int,
    reelAnimatables: List<Animatable<Float, AnimationVector1D>>,
) {
    if (animationTrigger == 0) return
    if (animationTrigger == triggerAtEntry) return
    // With 4 dots: 1500 - 3*250 = 750 ms, so reel 3 starts at 750 ms and ends at 1500 ms. Beyond 5
    // dots the 300 ms floor applies.
    val duration =
        (1500L - (dotCount - 1) * 250L)
            .coerceAtLeast(300L)
            .toInt()
    reelAnimatables.forEachIndexed { index, animatable ->
        launch { animatedMaskedAmountReelStep(index, animatable, duration) }
    }
}
