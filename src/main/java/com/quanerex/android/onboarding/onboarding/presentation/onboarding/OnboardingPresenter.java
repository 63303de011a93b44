/*
 * Declares no methods; implementers take on no contract.
 */
package com.quanerex.android.onboarding.onboarding.presentation.onboarding;

public interface OnboardingPresenter {
}
