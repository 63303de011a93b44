/*
 * Exposes a flag fixed at 0 at class load; instances can only be created inside the class.
 */
package com.quanerex.android.security.security_ui.presentation.applock;

public final class AppLockDefaults {

    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        new AppLockDefaults();
    }

    private AppLockDefaults() { }

}
