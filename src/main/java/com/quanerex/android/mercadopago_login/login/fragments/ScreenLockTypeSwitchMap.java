/*
 * Fills, when the class initializes, a table from ScreenLockManager.OnboardingType ordinals to
 * case numbers 1 to 4 in the order FROM_REGIS, FROM_LOGIN, FROM_SSO, NONE; its contents match
 * ScreenLockTypeMapping entry for entry.
 */
package com.quanerex.android.mercadopago_login.login.fragments;

import com.quanerex.android.security.security_preferences.ScreenLockManager;

// Maps OnboardingType ordinals to switch case indices.
public abstract class ScreenLockTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$security$security_preferences$ScreenLockManager$OnboardingType;

    static {
        // Sized from values(), so any ordinal indexes safely; an unlisted constant reads 0,
        // meaning no matching case.
        int[] mapping = new int[ScreenLockManager.OnboardingType.values().length];
        try {
            mapping[ScreenLockManager.OnboardingType.FROM_REGIS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ScreenLockManager.OnboardingType.FROM_LOGIN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ScreenLockManager.OnboardingType.FROM_SSO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ScreenLockManager.OnboardingType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$security$security_preferences$ScreenLockManager$OnboardingType = mapping;
    }
}
