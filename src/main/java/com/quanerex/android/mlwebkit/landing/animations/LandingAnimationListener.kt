package com.quanerex.android.mlwebkit.landing.animations

/**
 * Told when the landing's loading animation has ended, so the host can settle which of the web
 * view, the error view and the progress indicator stays visible.
 */
interface LandingAnimationListener {

    fun onAnimationFinished()
}
