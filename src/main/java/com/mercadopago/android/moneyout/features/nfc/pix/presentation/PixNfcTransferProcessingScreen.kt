/*
 * Helpers for a processing screen's animations and analytics. Suspend helpers fade an Animatable
 * to full opacity over two seconds, flip a flag after one second, run a callback after 1.5
 * seconds, or keep bumping a pulse key every three seconds, and a composable reports one screen
 * view. The suspend helpers must run in a coroutine such as a LaunchedEffect, whose cancellation
 * stops their pending delays.
 */
package com.mercadopago.android.moneyout.features.nfc.pix.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private const val alphaAnimDurationMillis = 2000
private const val alphaAnimTargetValue = 1F
private const val textAnimDelay = 1000L
private const val timerDelayDefault = 1500L

private suspend fun Animatable<Float, AnimationVector1D>.animateAlpha() {
    // The fade starts from the Animatable's current value, so a fade already at 1 has no visible
    // change.
    animateTo(
        targetValue = alphaAnimTargetValue,
        animationSpec = tween(
            durationMillis = alphaAnimDurationMillis,
            easing = FastOutSlowInEasing
        )
    )
}

private suspend fun MutableState<Boolean>.showNextAnimationAfterDelay() {
    delay(textAnimDelay)
    value = true
}

private suspend fun invokeAfterDelay(invoke: () -> Unit) {
    delay(timerDelayDefault)
    invoke()
}

@Composable
internal fun trackScreenView(
    screenPath: String = "/money_out/transfers/pix_nfc/processing",
    track: (path: String, trackType: TrackType) -> Unit
) {
    // Keyed on both arguments, so the view is sent again whenever the path or the track lambda
    // changes between recompositions.
    LaunchedEffect(screenPath, track) { track(screenPath, TrackType.VIEW) }
}

// Bumps the key after an initial delay and then periodically, so the pulse restarts forever.
private suspend fun MutableIntState.pulseAnimationKey() {
    val pulseDelayMillis = 3000L
    delay(pulseDelayMillis)
    // The loop never exits by itself and stops only when its coroutine is cancelled during a
    // delay.
    while (true) {
        intValue = intValue + 1
        delay(pulseDelayMillis)
    }
}
