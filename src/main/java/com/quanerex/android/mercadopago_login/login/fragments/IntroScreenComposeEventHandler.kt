/*
 * Subscribes IntroScreenComposeFragment to dispatcher events, with kind choosing one of two
 * handlers. Kind 0 watches for a login success and records onboarding as coming from login or from
 * registration. Any other kind waits for an authorized status, then opens the login screen when
 * the network is up or shows a no-connection error otherwise. Both kinds report the same
 * dispatcher class and deliver on the caller's thread.
 */
package com.quanerex.android.mercadopago_login.login.fragments

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.mercadopago_login.login.utils.Defaults
import com.quanerex.android.security.security_preferences.ScreenLockManager

class IntroScreenComposeEventHandler(
    private val fragment: IntroScreenComposeFragment,
    private val kind: Int
) : Subscriber {
    override fun engineClass(): Class<SubscriberDispatcher> {
        return when (kind) {
            0 -> {
                SubscriberDispatcher::class.java
            }
            else -> {
                SubscriberDispatcher::class.java }
        }
    }

    override fun onEvent(event: Bundle) {
        when (kind) {
            0 -> {
                Defaults.DEFAULT_VALUE
                // Comparing against the literal keeps a missing "event_type" key from throwing; a
                // null string simply fails the match.
                if ("login_success" == event.getString("event_type")) {
                    fragment.markOnboardingDone(
                        if ("login" == event.getString("initiative")) ScreenLockManager.OnboardingType.FROM_LOGIN else ScreenLockManager.OnboardingType.FROM_REGIS
                    )
                }
            }
            else -> {
                Defaults.DEFAULT_VALUE
                if ("authorized" == event.getString(
                        "status"
                    )
                ) {
                    // Connectivity is checked only after authorization, so an unauthorized event
                    // triggers neither a network check nor an error.
                    if (fragment.networkUtils.isNetworkAvailable()) {
                        fragment.openLoginScreen()
                    } else {
                        fragment.showNoConnectionError()
                    }
                }
            }
        }
    }

    override fun threadMode(): ThreadMode {
        return when (kind) {
            0 -> {
            ThreadMode.CALLER
        }
            else -> { ThreadMode.CALLER }
        }
    }
}
