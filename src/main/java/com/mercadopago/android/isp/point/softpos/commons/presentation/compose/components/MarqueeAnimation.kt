/*
 * Steps a shared index through the texts once every intervalMs, as long as isAnimating, which is
 * fixed at call time, is true and the scope is active.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import androidx.compose.runtime.Z
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun then(`this`: CoroutineScope, isAnimating: Boolean, intervalMs: Long, texts: List<String>, currentIndex: Z) {
    while (isAnimating && `this`.isActive) {
        delay(intervalMs)
        val currentIndex2 = currentIndex
        // The index wraps around: with three texts, index 2 becomes 0. An empty list makes the
        // modulo throw ArithmeticException.
        currentIndex2.intValue = (currentIndex2.intValue + 1) % texts.size
    }
}
