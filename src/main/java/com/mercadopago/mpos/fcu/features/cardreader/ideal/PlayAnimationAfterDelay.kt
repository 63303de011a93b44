/*
 * Waits 100 ms, then starts the binding's Lottie animation; it can be called only from a
 * coroutine.
 */
package com.mercadopago.mpos.fcu.features.cardreader.ideal

import com.mercadopago.mpos.fcu.databinding.ReadCardBinding
import kotlinx.coroutines.delay

suspend fun playAnimationAfterDelay(binding: ReadCardBinding) {
    delay(100)
    binding.lottieAnimation.playAnimation()
}
