/*
 * Empty marker type for onboarding view intents such as OnboardingUserNewbie.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel;

public interface OnboardingViewIntent {
}
