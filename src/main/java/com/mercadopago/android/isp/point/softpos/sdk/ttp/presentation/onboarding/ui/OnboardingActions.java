/*
 * Empty marker type for onboarding actions; it declares no members.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.ui;

public interface OnboardingActions {
}
