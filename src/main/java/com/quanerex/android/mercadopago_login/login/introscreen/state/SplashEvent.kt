/*
 * Defines the closed set of splash events, so a when over SplashEvent can cover all four cases
 * without an else branch.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.state

import com.quanerex.android.mercadopago_login.login.introscreen.domain.IntroScreenResult
import com.quanerex.android.mercadopago_login.login.utils.Resolution

sealed interface SplashEvent {
    data class ProcessResult(
        val result: IntroScreenResult,
        val resolution: Resolution
    ) : SplashEvent

    /**
     * A single shared instance, since it carries no data.
     */
    data object TrackSplashView : SplashEvent

    data class LoadFirstImage(
        val resolution: Resolution
    ) : SplashEvent

    data class LoadFallback(
        val resolution: Resolution
    ) : SplashEvent
}
