/*
 * Reacts to dispatcher events for LoginActivity, with the branch field choosing one of two
 * handlers. Branch 0 watches for login_success events and records the onboarding type once; any
 * other branch starts login when a status of authorized arrives. Both handlers report
 * SubscriberDispatcher as engine and CALLER as thread mode.
 */
package com.quanerex.android.mercadopago_login.login.activities;

import android.os.Bundle;

import com.quanerex.android.commons.data.dispatcher.Subscriber;
import com.quanerex.android.commons.data.dispatcher.ThreadMode;
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher;
import com.quanerex.android.onboarding.onboarding.domain.OnboardingManager;
import com.quanerex.android.security.security_preferences.ScreenLockManager;

public final class LoginEventSubscriber implements Subscriber {

    public final int branch;
    public final LoginActivity activity;

    public LoginEventSubscriber(final LoginActivity activity, final int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onEvent(final Bundle eventData) {
        switch (branch) {
            case 0:
                LoginActivity activity = this.activity;
                String eventType = eventData.getString("event_type");
                // Because the literal is compared first, a missing event_type, which getString
                // returns as null, simply skips the handler. A null bundle would still throw.
                if ("login_success".equals(eventType)) {
                    String eventInitiative = eventData.getString("initiative");
                    // Any initiative other than login, including a missing one, is treated as
                    // registration.
                    ScreenLockManager.OnboardingType onboardingType = "login".equals(eventInitiative) ? ScreenLockManager.OnboardingType.FROM_LOGIN : ScreenLockManager.OnboardingType.FROM_REGIS;
                    // Only the first successful login event starts the onboarding
                    if (!activity.registrationInProgress) {
                        // The flag lives on the activity, so it stays set for every later event
                        // handled by this activity instance.
                        activity.registrationInProgress = true;
                        ScreenLockManager.saveOnboardingType(onboardingType);
                        OnboardingManager.setRegistrationFlag(activity, onboardingType);
                    }
                }
                break;
            default:
                activity = this.activity;
                String status = eventData.getString("status");
                // Other statuses, or a missing one, are ignored.
                if ("authorized".equals(status)) {
                    activity.startLogin();
                }
                break;
        }
    }

    @Override
    public final Class engineClass() {
        Class engine = null;
        switch (branch) {
            case 0:
                engine = SubscriberDispatcher.class;
                break;
            default:
                engine = SubscriberDispatcher.class;
                break;
        }
        return engine;
    }

    @Override
    public final ThreadMode threadMode() {
        ThreadMode mode = null;
        switch (branch) {
            case 0:
                mode = ThreadMode.CALLER;
                break;
            default:
                mode = ThreadMode.CALLER;
                break;
        }
        return mode;
    }
}
