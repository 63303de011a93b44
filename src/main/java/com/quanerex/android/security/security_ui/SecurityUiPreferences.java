/*
 * Holds one SharedPreferences file for security screens and reads or clears values in it under
 * keys that end with the current user's id, so each signed-in user has separate entries.
 * initialize must run before instance is used, since instance stays null until then.
 */
package com.quanerex.android.security.security_ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.quanerex.android.authentication.AuthenticationInstance;
import com.quanerex.android.security.security_preferences.util.DefaultValues;

import java.text.MessageFormat;

public final class SecurityUiPreferences {

    public static SecurityUiPreferences instance;
    public final SharedPreferences preferences;

    private SecurityUiPreferences(Context context){
        String str = "_VIEW_PREFERENCES";
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app.
        this.preferences = context.getSharedPreferences("mercadopago".concat(str), 0);
    }

    public static void initialize(Application application){ instance = new SecurityUiPreferences(application); }

    public final boolean hasShownScreenLockBlocker() {
        int defaultValue = DefaultValues.DEFAULT_VALUE;
        String key = MessageFormat.format("showed.blocker.screenlock.{0}", AuthenticationInstance.INSTANCE.getCurrentUserId());
        // A user with no stored key reads as false, so the blocker counts as not yet shown.
        return preferences.getBoolean(key, false);
    }

    public final void clearStoredReauthOperationId() {
        SharedPreferences.Editor editor = preferences.edit();
        int defaultValue = DefaultValues.DEFAULT_VALUE;
        String key = MessageFormat.format("stored_reauth_operation_id.{0}", AuthenticationInstance.INSTANCE.getCurrentUserId());
        editor.remove(key);
        // apply writes to disk asynchronously, but later reads through preferences already see the
        // key as removed.
        editor.apply();
    }
}
