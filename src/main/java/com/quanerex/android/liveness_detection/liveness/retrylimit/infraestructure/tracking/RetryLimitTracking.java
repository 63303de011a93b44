/*
 * Gives each instance its own LivenessEventTracker, created along with the object and exposed as a
 * final public field.
 */
package com.quanerex.android.liveness_detection.liveness.retrylimit.infraestructure.tracking;

import com.quanerex.android.liveness_detection.liveness.share.presentation.LivenessEventTracker;

public final class RetryLimitTracking {
    public final LivenessEventTracker sharePresenter = new LivenessEventTracker();
}
