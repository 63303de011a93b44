/*
 * Receives the result of a Boolean Single for IntroScreenActivity. A true result finishes the
 * activity with FROM_LOGIN onboarding, while false or any error falls back to building the intro
 * views.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.presentation.views

import com.quanerex.android.security.security_preferences.ScreenLockManager
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

 class IntroScreenActivityLoginObserver(private val activity: IntroScreenActivity) :
        SingleObserver<Boolean> {
        override fun onSubscribe(disposable: Disposable) {
            // Adding the disposable to the activity's container means disposing that container
            // also cancels this subscription.
            activity.disposables.add(disposable)
        }

        override fun onSuccess(isLogged: Boolean) {
            if (isLogged) {
                activity.finishWithOnboarding(ScreenLockManager.OnboardingType.FROM_LOGIN)
            } else {
                activity.setupViews()
            }
        }

        override fun onError(throwable: Throwable) {
            activity.setupViews()
        }
    }
