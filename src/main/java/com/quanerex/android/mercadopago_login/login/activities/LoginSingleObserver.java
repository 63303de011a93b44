/*
 * Handles the single Boolean result of an asynchronous check for LoginActivity. True completes
 * onboarding as a login; false, or any error, falls back to the landing layout.
 */
package com.quanerex.android.mercadopago_login.login.activities;

import com.quanerex.android.security.security_preferences.ScreenLockManager;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class LoginSingleObserver implements SingleObserver {

    public final LoginActivity activity;

    public LoginSingleObserver(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(final Disposable d) {
        // Keeps the subscription in the activity's disposables so it can be disposed along with
        // them.
        activity.getDisposables().add(d);
    }

    @Override
    public final void onSuccess(final Object result) {
        boolean status = (Boolean) result;
        if (status) {
            activity.completeOnboarding(ScreenLockManager.OnboardingType.FROM_LOGIN);
        } else {
            activity.setupLandingLayout();
        }
    }

    @Override
    public final void onError(final Throwable e) {
        e.getMessage();
        activity.setupLandingLayout();
    }
}
