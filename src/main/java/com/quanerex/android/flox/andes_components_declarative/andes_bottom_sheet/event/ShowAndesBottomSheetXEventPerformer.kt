/*
 * Shows a bottom sheet brick as a full-screen ComposeView added on top of the activity's content
 * frame. It first drops any view already tagged with the brickId, then builds a new view, sets the
 * brick's content and adds it. Non-modal sheets start 2000 px below their resting place and slide
 * up over 300 ms, while modal sheets appear at once.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.event

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.factory.content.BrickContentSetter
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import java.io.Serializable

class ShowAndesBottomSheetXEventPerformer : EventPerformer {

    companion object {
        private const val BRICK_TYPE_MODAL = "flox:andes_x_bottom_sheet_modal"

        const val TYPE = "flox:show_andes_x_bottom_sheet"
    }

    @Model
    data class ShowAndesBottomSheetXData(
        val brickId: String,
        val isModal: Boolean = true
    ) : Serializable

    override fun perform(flox: Flox, event: FloxEvent<*>, listener: PerformerCallback?) {
        val data = event.data ?: return

        val activity = flox.safeActivity
        val rootView = activity?.findViewById<FrameLayout>(android.R.id.content)

        // Keeps at most one view per brickId, because the dismiss performer finds the sheet by
        // this tag. The old view is removed even if the brick lookup below then fails.
        rootView?.findViewWithTag<ComposeView>(data.brickId)?.let { existingView ->
            rootView.removeView(existingView)
        }

        val brick = flox.getBrick(data.brickId) ?: return

        val type = brick.type
        // Only the modal type skips the slide, and any other type animates; the event's isModal
        // field is not read here.
        val shouldAnimate = type != BRICK_TYPE_MODAL

        val composeView = ComposeView(flox.safeActivity!!).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            tag = data.brickId
            // The view is given its off-screen offset before it is attached, so it is already
            // displaced when added to the frame.
            if (shouldAnimate) translationY = 2000f
        }
        BrickContentSetter().setContent(flox, composeView, brick)
        rootView?.addView(composeView)

        if (shouldAnimate) {
            // Runs in the opposite direction to the dismiss slide, using the same 2000 px distance
            // and 300 ms duration.
            ObjectAnimator.ofFloat(composeView, View.TRANSLATION_Y, 2000f, 0f).apply {
                duration = 300L
                interpolator = DecelerateInterpolator()
                start()
            }
        }
    }
}
