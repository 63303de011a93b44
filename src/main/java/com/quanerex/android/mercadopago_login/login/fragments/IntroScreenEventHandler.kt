/*
 * Dispatcher subscriber for IntroScreenFragment, with the constructor's kind choosing its
 * behaviour. Kind 0 reacts to a login success by registering onboarding as coming from login or
 * from registration. Any other kind starts login once an event reports an authorized status,
 * without checking connectivity first. Both kinds return the same dispatcher class and run on the
 * caller's thread.
 */
package com.quanerex.android.mercadopago_login.login.fragments

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.mercadopago_login.login.utils.Defaults
import com.quanerex.android.security.security_preferences.ScreenLockManager

class IntroScreenEventHandler(
    private val fragment: IntroScreenFragment,
    private val kind: Int
) : Subscriber {
    override fun engineClass(): Class<SubscriberDispatcher> {
        return when (kind) {
            0 -> { SubscriberDispatcher::class.java
            }
            else -> {
                SubscriberDispatcher::class.java }
        }
    }

    override fun onEvent(bundle: Bundle) {
        when (kind) {
            0 -> {
                Defaults.DEFAULT_VALUE
                // Comparing against the literal lets a bundle without "event_type" simply not
                // match instead of failing.
                if ("login_success" == bundle.getString("event_type")) {
                    fragment.registerOnboarding(
                        if ("login" == bundle.getString(
                                "initiative"
                            )
                        ) ScreenLockManager.OnboardingType.FROM_LOGIN else ScreenLockManager.OnboardingType.FROM_REGIS
                    )
                }
            }
             else -> {
                Defaults.DEFAULT_VALUE
                // Any other status value, or a missing one, leaves the event ignored.
                if ("authorized" == bundle.getString(
                        "status"
                    )
                ) {
                    fragment.startLogin()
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
