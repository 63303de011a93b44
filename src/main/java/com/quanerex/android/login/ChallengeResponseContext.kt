/*
 * Pairs a challenge response resource with a new TrackerFactory, giving both tracking strategies
 * one tracker source.
 */
package com.quanerex.android.login

import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.tracker.TrackerFactory

class ChallengeResponseContext(@JvmField val resource: ChallengeResponseResource) {
    @JvmField
    val tracker: TrackerFactory = TrackerFactory()
}
