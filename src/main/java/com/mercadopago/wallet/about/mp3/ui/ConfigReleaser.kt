package com.mercadopago.wallet.about.mp3.ui

import android.content.Context
import app.rive.runtime.kotlin.RiveAnimationView
import com.mercadopago.wallet.R

/**
 * The view stays still until playRiveAboutLogo calls play().
 */
internal fun defaultRiveAboutView(context: Context): RiveAnimationView = RiveAnimationView(context).apply {
    // Playback is started later, after a short delay.
    setRiveResource(R.raw.about_logo, autoplay = false)
}
