/*
 * A callable object that records a failed action under the tracking path. It then passes that path
 * and the optional user message to the presenter's error handling.
 */
package com.quanerex.android.liveness_detection.liveness.compose.activities

import com.quanerex.android.liveness_detection.liveness.tracking.InitializationTracker

public class ExecuteFrustrationPageAction(private val activity: LDLivenessAndesXActivity) : (String, String?) -> Unit {
    override fun invoke(trackingPath: String, userErrorMessage: String?) {
        (activity.presenter.tracker as InitializationTracker).trackAction(trackingPath, false)
        activity.presenter.handleError(trackingPath, userErrorMessage)
    }
}
