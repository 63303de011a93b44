/*
 * Memberless interface, so implementations need no methods at all.
 */
package com.quanerex.android.onboarding.onboarding.domain.usecase;

public interface OnboardingStatusUseCase {
}
