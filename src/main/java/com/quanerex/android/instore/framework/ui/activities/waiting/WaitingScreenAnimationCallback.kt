/*
 * Reacts to the canvas animation load: on failure the animation view becomes INVISIBLE, on success
 * the loading indicator is removed, and the loading callback does nothing.
 */
package com.quanerex.android.instore.framework.ui.activities.waiting

import android.view.View
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationCallback

class WaitingScreenAnimationCallback(
    private val activity: ISOnWaitingScreenActivity
) : CanvasAnimationCallback {

    override fun onError(th: Throwable) {
        activity.binding.canvasAnimation.visibility = View.INVISIBLE
    }

    override fun onLoading() {
    }

    override fun onSuccess() {
        activity.binding.andesprogressLoading.visibility = View.GONE
    }
}
