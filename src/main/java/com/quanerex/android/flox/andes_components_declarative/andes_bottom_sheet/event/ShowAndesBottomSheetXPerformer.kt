/*
 * Handles the event that puts an AndesBottomSheetX on screen. It first drops any existing view
 * tagged with the brick id, then builds a full-screen ComposeView carrying that tag.
 * BrickContentSetter fills the view with the brick's content, and the view is attached to the
 * activity's content frame. Modal sheets appear in place, while other types start 2000 px below
 * and slide up over 300 ms. DismissAndesBottomSheetXPerformer later finds the sheet by the same
 * tag.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.event

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.compose.factory.content.BrickContentSetter
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

/**
* This performer is responsible for showing an AndesBottomSheetX.
* It takes a brickId, creates and configures the corresponding bottom sheet view,
* and then animates its appearance on the screen.
*/
class ShowAndesBottomSheetXPerformer : EventPerformer {

    data class ShowAndesBottomSheetXData(
        val brickId: String,
        val isModal: Boolean = true,
    )

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val data = event.data as ShowAndesBottomSheetXData? ?: return

        val rootLayout = flox.safeActivity?.findViewById<FrameLayout>(android.R.id.content)

        /**
         * Removing an earlier view with the same tag keeps a repeated show from stacking two
         * sheets, so dismiss finds a single view by tag.
         */
        rootLayout?.findViewWithTag<ComposeView>(data.brickId)?.also {
            rootLayout.removeView(it)
        }

        val brick = flox.getBrick(data.brickId) ?: return
        /**
         * Modality here comes only from the brick type. Any type other than the modal constant is
         * treated as non-modal.
         */
        val isModal = brick.type == ANDES_BOTTOM_SHEET_MODAL

        val bottomSheetView = ComposeView(flox.safeActivity as Context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            tag = data.brickId
            
            if (!isModal) {
                // Setting the offset before the view is added means a non-modal sheet is first
                // laid out off screen. It does not flash at its final position before the slide
                // starts.
                translationY = 2000f
            }
        }

        // The builder type is erased at run time; the content setter only hands the brick on.
        @Suppress("UNCHECKED_CAST")
        BrickContentSetter().setContent(
            flox = flox,
            composeView = bottomSheetView,
            brick = brick as FloxBrick<ComposeBrickBuilder>
        )
        
        rootLayout?.addView(bottomSheetView)

        if (!isModal) {
            // Animates from the 2000 px offset back to 0, decelerating so the sheet eases into
            // place.
            ObjectAnimator.ofFloat(bottomSheetView, View.TRANSLATION_Y, 2000f, 0f).apply {
                duration = 300L
                interpolator = DecelerateInterpolator()
            }.start()
        }
    }

    companion object {
        private const val ANDES_BOTTOM_SHEET_MODAL = "flox:andes_x_bottom_sheet_modal"
    }
}
