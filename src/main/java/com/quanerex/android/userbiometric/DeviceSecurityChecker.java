package com.quanerex.android.userbiometric;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * Whether the user can be asked to authenticate on this device: a screen lock (PIN, pattern,
 * password) is set, which biometrics need too.
 */
public class DeviceSecurityChecker {

    public final Context context;

    public DeviceSecurityChecker(final Context context) {
        this.context = context;
    }

    public boolean isAuthenticationAvailable() {
        final KeyguardManager keyguardManager = context == null ? null
            : (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager != null && keyguardManager.isDeviceSecure();
    }
}
