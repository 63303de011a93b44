/*
 * Receives the Compose fragment's check of whether the user is already logged in. A true result
 * finishes the intro as a login onboarding, while false or any error falls back to loading the
 * intro screens.
 */
package com.quanerex.android.mercadopago_login.login.fragments

import com.quanerex.android.mercadopago_login.login.utils.Defaults
import com.quanerex.android.security.security_preferences.ScreenLockManager
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class IntroScreenComposeLoginObserver(
    private val fragment: IntroScreenComposeFragment
) : SingleObserver<Any> {
    override fun onError(e: Throwable) {
        Defaults.DEFAULT_VALUE
        fragment.loadIntroScreens()
    }

    override fun onSubscribe(d: Disposable) {
        Defaults.DEFAULT_VALUE
        fragment.getDisposables().add(d)
    }

    override fun onSuccess(t: Any) {
        Defaults.DEFAULT_VALUE
        // The success value must be a Boolean; any other type throws on the cast.
        if (t as Boolean) {
            fragment.finishIntro(ScreenLockManager.OnboardingType.FROM_LOGIN)
        } else {
            fragment.loadIntroScreens()
        }
    }
}
