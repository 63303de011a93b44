package com.quanerex.android.mp.banking.sdui.bankingbalance

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import kotlinx.coroutines.delay

/**
 * Reproduce una pasada de la mini-rueda: espera según [index] (ordena los dígitos izq→der),
 * lleva el valor de 0 a 1 en [reelDurationMs] milisegundos y al cerrar hace
 * [Animatable.snapTo] a 0 para dejar los dígitos en reposo en «0».
 */
internal suspend fun animatedMaskedAmountReelStep(
    index: Int,
    animatable: Animatable<Float, AnimationVector1D>,
    reelDurationMs: Int,
) {
    // Uses the same 250 ms step the trigger subtracts from the duration; index 2 waits 500 ms.
    delay(index * 250L)
    val duration = reelDurationMs
    // Restarts from 0 even if an earlier pass stopped mid-way.
    animatable.snapTo(0f)
    animatable.animateTo(1f, tween(durationMillis = duration, easing = FastOutSlowInEasing))
    animatable.snapTo(0f)
}
