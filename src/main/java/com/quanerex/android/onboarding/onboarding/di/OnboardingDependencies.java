/*
 * Eagerly created single instance exposed statically; the private constructor prevents others.
 */
package com.quanerex.android.onboarding.onboarding.di;

public final class OnboardingDependencies {
  public static final OnboardingDependencies instance = new OnboardingDependencies();

  private OnboardingDependencies() {}
}
