/*
 * Singleton onboarding view intent with constant equality, a fixed hash code, and its class name
 * as text. Because the constructor is private, INSTANCE is the only instance that code outside the
 * class can get.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class OnboardingUserNewbie implements OnboardingViewIntent {
    public static final OnboardingUserNewbie INSTANCE = new OnboardingUserNewbie();

    private OnboardingUserNewbie() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof OnboardingUserNewbie) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1411876187;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnboardingUserNewbie";
    }
}
