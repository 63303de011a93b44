/*
 * Builds at class load an array mapping each ScreenLockManager.OnboardingType ordinal to a fixed
 * case number, FROM_REGIS 1 through NONE 4, so switches stay correct if the enum is reordered.
 */
package com.quanerex.android.mercadopago_login.login.fragments;

import com.quanerex.android.security.security_preferences.ScreenLockManager;

// Maps OnboardingType ordinals to switch case indices.
public abstract class ScreenLockTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$security$security_preferences$ScreenLockManager$OnboardingType;

    static {
        int[] mapping = new int[ScreenLockManager.OnboardingType.values().length];
        try {
            // If this constant is absent at runtime, NoSuchFieldError is swallowed, its slot stays
            // 0 and initialization still completes.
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
