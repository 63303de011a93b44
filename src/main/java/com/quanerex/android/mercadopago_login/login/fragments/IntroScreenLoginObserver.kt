/*
 * Handles the result of IntroScreenFragment's logged-in check. A true result launches the next
 * screen as a login onboarding, while false or an error sets up the intro view.
 */
package com.quanerex.android.mercadopago_login.login.fragments

import com.quanerex.android.mercadopago_login.login.utils.Defaults
import com.quanerex.android.security.security_preferences.ScreenLockManager
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class IntroScreenLoginObserver(
    private val fragment: IntroScreenFragment
) : SingleObserver<Any> {
    override fun onError(e: Throwable) {
        Defaults.DEFAULT_VALUE
        fragment.setupView()
    }

    override fun onSubscribe(d: Disposable) {
        Defaults.DEFAULT_VALUE
        // The subscription is added to the fragment's disposables as soon as it starts, before any
        // result arrives.
        fragment.getDisposables().add(d)
    }

    override fun onSuccess(isUserLogged: Any) {
        Defaults.DEFAULT_VALUE
        // A non-Boolean result throws on this cast.
        if (isUserLogged as Boolean) {
            fragment.launchNextScreen(ScreenLockManager.OnboardingType.FROM_LOGIN)
        } else {
            fragment.setupView()
        }
    }
}
