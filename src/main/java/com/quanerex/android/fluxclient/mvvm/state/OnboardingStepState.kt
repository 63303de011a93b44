/*
 * Holds the ordered pages of an onboarding step, and OnboardingStepFragment picks one by its
 * index.
 */
package com.quanerex.android.fluxclient.mvvm.state

data class OnboardingStepState(val pages: ArrayList<OnboardingPageState>)
