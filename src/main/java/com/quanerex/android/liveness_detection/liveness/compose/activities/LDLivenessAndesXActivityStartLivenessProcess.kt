package com.quanerex.android.liveness_detection.liveness.compose.activities

import com.quanerex.android.liveness_detection.liveness.presenters.AbstractLivenessPresenter
import kotlinx.coroutines.delay

/**
 * Waits briefly and hides the views if the presenter is in the FaceTec state.
 */
internal suspend fun LDLivenessAndesXActivity.startLivenessProcessDelayed() {
    delay(800)
    presenter.let {
        // The state is read after the 800 ms wait, so a change made during the wait still counts.
        if (it.state == AbstractLivenessPresenter.State.FACE_TEC) {
            hideAllViews()
        }
    }
}
