/*
 * On success, runs three parallel two-step animations in the receiver scope: card scale to 1.04
 * then 1, glow alpha to 0.7 then 0.35, glow scale to 1.15 then 1; otherwise it does nothing.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.carousel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.PaymentSuccessAnimationEffect(isPaymentSuccess: Boolean, cardBounceScale: Animatable<Float, *>, glowAnimAlpha: Animatable<Float, *>, glowAnimScale: Animatable<Float, *>) {
    if (isPaymentSuccess) {
        // Each launch returns at once, so the function returns before the animations end; the card
        // takes 450 ms and each glow sequence takes 500 ms.
        launch {
            cardBounceScale.animateTo(1.04f, tween(durationMillis = 150))
            cardBounceScale.animateTo(1f, tween(durationMillis = 300))
        }
        launch {
            glowAnimAlpha.animateTo(0.7f, tween<Float>(durationMillis = 200))
            glowAnimAlpha.animateTo(0.35f, tween<Float>(durationMillis = 300))
        }
        launch {
            glowAnimScale.animateTo(1.15f, tween<Float>(durationMillis = 200))
            glowAnimScale.animateTo(1f, tween<Float>(durationMillis = 300))
        }
    }
}
