/*
 * Builds a lookup table indexed by OnboardingType ordinal once, when the class loads: FROM_LOGIN
 * maps to 1, FROM_REGIS to 2 and FROM_SSO to 3, and every other constant stays 0.
 */
package com.quanerex.android.security.security_ui.enrollmentaction.domain;

import com.quanerex.android.security.security_preferences.ScreenLockManager;

public abstract class OnboardingTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$security$security_preferences$ScreenLockManager$OnboardingType;

    static {
        // Sized to the enum's constant count so that every ordinal is a valid index.
        int[] map = new int[ScreenLockManager.OnboardingType.values().length];
        // Each entry is set in its own try, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            map[ScreenLockManager.OnboardingType.FROM_LOGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenLockManager.OnboardingType.FROM_REGIS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenLockManager.OnboardingType.FROM_SSO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The public field is assigned only after the table is filled.
        $SwitchMap$com$mercadolibre$android$security$security_preferences$ScreenLockManager$OnboardingType = map;
    }
}
