/*
 * Tracking strategy that gets a tracker matching the resource's isTransactional flag and reports
 * the resource through trackResponse.
 */
package com.quanerex.android.login

import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.tracker.TrackerFactory

class NonTransactionalChallengeStrategy(
    @JvmField val resource: ChallengeResponseResource,
    @JvmField val tracker: TrackerFactory
) : ActionCallback {
    override fun execute() {
        with(tracker) {
            createTracker(resource.isTransactional).trackResponse(resource)
        }
    }
}
