/*
 * Defines the step results SplashActivity acts on.
 */
package com.mercadopago.wallet.splash

import com.quanerex.android.startupinitializer.splash.SplashStep
import kotlinx.coroutines.CompletableDeferred

sealed class SplashState : SplashStep {
    data class ExecuteMobileAction(val action: String, val args: Map<String, Any?>?) : SplashState()

    /**
     * Delegates to its own CompletableDeferred, so whoever holds it can await the Boolean app-lock
     * outcome; not a data class, so each instance is distinct.
     */
    class PendingResolution :
        SplashState(),
        CompletableDeferred<Boolean> by CompletableDeferred()

    data class ShowPlayServicesError(val errorCode: Int) : SplashState() {
        override fun toString(): String = "ShowGooglePlayServicesError(errorCode=$errorCode)"
    }
}
