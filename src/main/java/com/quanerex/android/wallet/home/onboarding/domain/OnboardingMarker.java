/*
 * Empty interface: implementing it gives a type to test against and nothing to implement.
 */
package com.quanerex.android.wallet.home.onboarding.domain;

public interface OnboardingMarker {
}
