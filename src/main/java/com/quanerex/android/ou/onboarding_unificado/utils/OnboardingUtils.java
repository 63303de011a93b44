/*
 * Holds one shared INSTANCE behind a private constructor, with no state or methods.
 */
package com.quanerex.android.ou.onboarding_unificado.utils;

public final class OnboardingUtils {
    public static final OnboardingUtils INSTANCE = new OnboardingUtils();

    private OnboardingUtils() {
    }
}
