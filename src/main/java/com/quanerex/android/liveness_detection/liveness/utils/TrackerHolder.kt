/*
 * Wraps a SessionTracker; callers reach it as tracker.tracker.
 */
package com.quanerex.android.liveness_detection.liveness.utils

import com.quanerex.android.liveness_detection.liveness.tracking.SessionTracker

class TrackerHolder(
    val tracker: SessionTracker
) {
}
