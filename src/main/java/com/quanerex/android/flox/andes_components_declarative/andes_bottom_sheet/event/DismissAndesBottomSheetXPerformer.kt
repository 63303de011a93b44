/*
 * Handles the event that takes an AndesBottomSheetX off screen. It looks under the activity's
 * content frame for the ComposeView tagged with the brick id, the same tag the show performer
 * assigns. It stops quietly when the event data, activity or view is absent. Modal sheets fade out
 * while non-modal ones slide down, and in both cases the view is removed from the frame once the
 * 300 ms animation has had time to run.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.event

import android.animation.ObjectAnimator
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

/**
 * Performer that handles the dismissal of an AndesBottomSheetX.
 * It finds the bottom sheet using a brickId, animates it out, and then removes it from the view hierarchy.
 */
class DismissAndesBottomSheetXPerformer : EventPerformer {

    data class DismissAndesBottomSheetXEventData(
        val brickId: String,
        val isModal: Boolean = true,
    )

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val data = event.data as DismissAndesBottomSheetXEventData? ?: return

        val rootLayout = flox.safeActivity
            ?.findViewById<FrameLayout>(android.R.id.content) ?: return

        val bottomSheetView = rootLayout.findViewWithTag<ComposeView>(data.brickId) ?: return

        val brickType = flox.getBrick(data.brickId)?.type
        /**
         * The brick's registered type wins over the payload, so a no-modal brick slides out even
         * if the event says isModal = true. A missing brick or any other type falls back to
         * data.isModal.
         */
        val isModal = when (brickType) {
            ANDES_BOTTOM_SHEET_NO_MODAL -> false
            ANDES_BOTTOM_SHEET_MODAL -> true
            else -> data.isModal
        }

        if (isModal) {
            val alphaAnimation = ObjectAnimator.ofFloat(bottomSheetView, View.ALPHA, 1f, 0f).apply {
                duration = 300L
                interpolator = android.view.animation.AccelerateInterpolator()
            }
            alphaAnimation.start()
        } else {
            // Moves the view 2000 px down from its resting place, the same offset the show
            // performer starts non-modal sheets from.
            val slideOut = ObjectAnimator.ofFloat(bottomSheetView, View.TRANSLATION_Y, 0f, 2000f).apply {
                duration = 300L
                interpolator = android.view.animation.AccelerateInterpolator()
            }
            slideOut.start()
        }

        // Remove the view after the animation
        bottomSheetView.postDelayed(
            {
                // The delay equals the animation duration, so removal lands as the animation ends.
                // Removing the view sooner would cut the animation short.
                rootLayout.removeView(bottomSheetView)
            },
            300L
        )
    }

    companion object {
        private const val ANDES_BOTTOM_SHEET_MODAL = "flox:andes_x_bottom_sheet_modal"
        private const val ANDES_BOTTOM_SHEET_NO_MODAL = "flox:andes_x_bottom_sheet_no_modal"
    }
}
