/*
 * Process-wide preference store for fingerprint security settings. It is created once by init and
 * reached through INSTANCE, and its constructor also reads the default app lock duration from an
 * integer resource.
 */
package com.quanerex.android.security.security_preferences;

import android.app.Application;
import android.content.Context;

public final class FingerprintPreferences extends PreferencesStore {

    /**
     * Stays null until init runs, so init must be called with the Application before any access.
     */
    public static FingerprintPreferences INSTANCE;
    /**
     * Read only once, in the constructor. LockTimeState.getAppLockTime uses it as the fallback
     * when a user has no stored app lock time.
     */
    public final long defaultAppLockMillis;

    public static void init(Application application) {
        INSTANCE = new FingerprintPreferences(application);
    }

    private FingerprintPreferences(final Context context){
        super(context, "_fingerprint_security_settings");
        defaultAppLockMillis = context.getResources().getInteger(ResourceIntegerIds.security_preferences_default_applock_millis);
    }
}
