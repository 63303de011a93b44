/*
 * Reacts to Bundle events for IntroScreenActivity. With id 0, it records once per activity whether
 * a login_success event came from the "login" initiative, saving the resulting onboarding type to
 * ScreenLockManager and OnboardingManager. With any other id, it calls onAuthorized when the
 * status is "authorized". Missing keys read as null and match no branch.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.presentation.views

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.onboarding.onboarding.domain.OnboardingManager
import com.quanerex.android.security.security_preferences.ScreenLockManager

// Event subscribers of IntroScreenActivity; the id selects which one this instance runs.
 class IntroScreenActivityEventListener(
        private val activity: IntroScreenActivity,
        private val id: Int
    ) : Subscriber {
        override fun onEvent(bundle: Bundle) {
            when (id) {
                0 -> {
                    val eventType = bundle.getString("event_type")
                    if ("login_success" == eventType) {
                        val initiative = bundle.getString("initiative")
                        // Any initiative other than exactly "login" maps to FROM_REGIS, including
                        // a missing one.
                        val onboardingType = if ("login" == initiative) {
                            ScreenLockManager.OnboardingType.FROM_LOGIN
                        } else {
                            ScreenLockManager.OnboardingType.FROM_REGIS
                        }

                        // Setting registrationStarted before saving makes only the first
                        // login_success event seen by this activity store an onboarding type;
                        // later events are ignored here.
                        if (!activity.registrationStarted) {
                            activity.registrationStarted = true
                            ScreenLockManager.saveOnboardingType(onboardingType)
                            OnboardingManager.setRegistrationFlag(activity, onboardingType)
                        }
                    }
                }
                else -> {
                    // Any other status, or a missing one, does nothing.
                    if ("authorized" == bundle.getString("status")) {
                        activity.onAuthorized()
                    }
                }
            }
        }

        override fun engineClass(): Class<*> {
            return SubscriberDispatcher::class.java
        }

        override fun threadMode(): ThreadMode {
            return ThreadMode.CALLER
        }
    }
