/*
 * Declares no members; acts purely as a named interface type.
 */
package com.quanerex.android.onboarding.onboarding.domain;

public interface OnboardingRepository {
}
