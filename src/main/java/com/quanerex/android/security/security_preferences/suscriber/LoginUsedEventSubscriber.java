/*
 * Event subscriber that records that a login was used. Each event it receives sets the
 * "user.facetec.loginUsed" flag to true in the fingerprint preferences store. It names
 * BaseEventDispatcher as its engine class and asks for ThreadMode.CALLER delivery. The screen-lock
 * manager passed to the constructor is stored but not read in this class.
 */
package com.quanerex.android.security.security_preferences.suscriber;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.quanerex.android.data_dispatcher.core.ThreadMode;
import com.quanerex.android.data_dispatcher.core.EventSubscriber;
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher;
import com.quanerex.android.security.security_preferences.FingerprintPreferences;
import com.quanerex.android.security.security_preferences.ScreenLockManager;

public class LoginUsedEventSubscriber implements EventSubscriber {

    public final ScreenLockManager screenLockManager;

    public LoginUsedEventSubscriber(ScreenLockManager screenLockManager) {
        this.screenLockManager = screenLockManager;
    }

    @Override
    public final Class engineClass() {
        return BaseEventDispatcher.class;
    }

    @Override
    public void onEvent(Bundle bundle) {
        SharedPreferences.Editor editor = FingerprintPreferences.INSTANCE.preferences.edit();
        editor.putBoolean("user.facetec.loginUsed", true);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        editor.apply();
    }

    @Override
    public final ThreadMode threadMode() {
        return ThreadMode.CALLER;
    }
}
