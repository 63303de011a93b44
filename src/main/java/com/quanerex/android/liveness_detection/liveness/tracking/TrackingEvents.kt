/*
 * Holds one LivenessEventTracker, created with each instance, in the public eventTracker field.
 */
package com.quanerex.android.liveness_detection.liveness.tracking

import com.quanerex.android.liveness_detection.liveness.share.presentation.LivenessEventTracker

class TrackingEvents {

    companion object

    val eventTracker = LivenessEventTracker()
}
