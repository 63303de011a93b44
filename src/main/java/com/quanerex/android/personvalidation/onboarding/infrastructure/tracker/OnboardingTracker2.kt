/*
 * Pairs the session's cached tracking values, read once when constructed, with a PVTracking
 * instance for sending analytics.
 */
package com.quanerex.android.personvalidation.onboarding.infrastructure.tracker

import com.quanerex.android.personvalidation.shared.domain.SessionStore
import com.quanerex.android.personvalidation.shared.presentation.PVTracking

open class OnboardingTracker2 {

    val trackInfo = SessionStore.cachedValues

    val analytics = PVTracking()
}
