/*
 * Applies a visibility flag to a CanvasAnimationView and restarts its animation from progress zero
 * when the view is shown with a new or unplayed non-zero id. The two shared Compose states hold
 * values across calls: playedState marks whether the current showing has played, and
 * lastAnimationId holds the id that was last started.
 */
package com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components

import android.view.View
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView

class AnimationVisibilityHandler(
    val visible: Boolean,
    val animationId: Long,
    val playedState: MutableState<Boolean>,
    val lastAnimationId: MutableLongState,
) : (CanvasAnimationView) -> Unit {
    override fun invoke(view: CanvasAnimationView) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE

        val hasBeenPlayed = playedState.value
        val previousId = lastAnimationId.longValue

        // Restart the animation from the beginning when it is shown with a non-zero id
        // that has not been played yet.
        if (visible && animationId != 0L && (!hasBeenPlayed || animationId != previousId)) {
            lastAnimationId.longValue = animationId
            playedState.value = true
            view.progress = 0f
            view.play()
        }

        if (!visible) {
            // Clearing the flag on hide means the same id plays again the next time the view is
            // shown.
            playedState.value = false
        }
    }
}
