/*
 * Picks the splash screen's next emissions from the launch bundle. A logged-in flag sends the
 * collector one DeepLinkState, built through emitDeepLink. Without the flag, the collector
 * receives everything that redirectionFlow.getLoginAction() produces.
 */
package com.mercadopago.wallet.splash.flows

import android.os.Bundle
import com.mercadopago.wallet.splash.SplashState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

private const val is_user_logged_key = "is_user_logged"
private const val callback_key = "callback"
private const val DEEPLINK_MOBILE_ACTION_APP_LOCK_VALIDATE = "exampleapp://security-preferences/action/app-lock-validate"
private const val CALLBACK_DEEPLINK_MP_STARTUP = "exampleapp://startup?origin=SPLASH_SCREEN"

// Logged-in users go through the app lock validation first; everyone else gets the login flow.
internal suspend fun FlowCollector<SplashState>.invokeRedirection(
        bundle: Bundle,
        redirectionFlow: RedirectionFlow
    ) {
        // A bundle without the flag reads as false and takes the login branch.
        if (bundle.getBoolean(is_user_logged_key, false)) {
            emitAll(
                flow {
                    // The args map holds one entry, the startup deeplink under "callback".
                    emitDeepLink(
                        DEEPLINK_MOBILE_ACTION_APP_LOCK_VALIDATE,
                        mapOf(callback_key to CALLBACK_DEEPLINK_MP_STARTUP)
                    )
                }
            )
        } else {
            // emitAll suspends until the login flow completes and re-emits its values in order.
            emitAll(redirectionFlow.getLoginAction())
        }
    }
