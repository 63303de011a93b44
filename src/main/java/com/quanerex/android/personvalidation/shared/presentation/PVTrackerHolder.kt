/*
 * Each PVTrackerHolder builds its own OnboardingTracker2 when constructed, so separate holders
 * never share a tracker.
 */
package com.quanerex.android.personvalidation.shared.presentation

import com.quanerex.android.personvalidation.onboarding.infrastructure.tracker.OnboardingTracker2

class PVTrackerHolder {

    val tracker: OnboardingTracker2 = OnboardingTracker2()

    companion object
}
