/*
 * Builds, once at class load, a table from each ScreenLockManager.OnboardingType ordinal to a
 * number: FROM_REGIS 1, FROM_LOGIN 2, FROM_SSO 3, NONE 4, with the same contents as
 * OnboardingTypeSwitchMap.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.presentation.views;

import com.quanerex.android.security.security_preferences.ScreenLockManager;

/** Tabla de índices de switch para {@link ScreenLockManager.OnboardingType}. */
public abstract class IntroScreenOnboardingSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$security$security_preferences$ScreenLockManager$OnboardingType;

    static {
        // One slot per ordinal; constants not assigned below read as 0, so callers must treat 0 as
        // no match.
        int[] map = new int[ScreenLockManager.OnboardingType.values().length];
        // Separate try blocks mean a constant missing at runtime only leaves its own slot at 0
        // instead of aborting class initialisation.
        try {
            map[ScreenLockManager.OnboardingType.FROM_REGIS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenLockManager.OnboardingType.FROM_LOGIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenLockManager.OnboardingType.FROM_SSO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenLockManager.OnboardingType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$security$security_preferences$ScreenLockManager$OnboardingType = map;
    }
}
