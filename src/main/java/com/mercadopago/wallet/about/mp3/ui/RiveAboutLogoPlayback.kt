/*
 * Plays the about logo's Rive view after one second; a null view does nothing.
 */
package com.mercadopago.wallet.about.mp3.ui

import androidx.compose.runtime.State
import app.rive.runtime.kotlin.RiveAnimationView
import kotlinx.coroutines.delay

internal suspend fun playRiveAboutLogo(riveView: State<RiveAnimationView?>) {
    riveView.value?.let { view ->
        delay(1000L)
        view.play()
    }
}
