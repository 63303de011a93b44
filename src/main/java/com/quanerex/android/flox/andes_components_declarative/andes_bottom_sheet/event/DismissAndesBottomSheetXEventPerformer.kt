/*
 * Dismisses a bottom sheet shown as a ComposeView in the activity's content frame. It finds the
 * view by the tag the show performer sets, which is the brickId. It fades modal sheets out and
 * slides other sheets down, then removes the view after 300 ms.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.event

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import java.io.Serializable

class DismissAndesBottomSheetXEventPerformer : EventPerformer {

    companion object {
        private const val ANIMATION_DURATION_MS = 300L
        private const val BRICK_TYPE_NO_MODAL = "flox:andes_x_bottom_sheet_no_modal"
        private const val BRICK_TYPE_MODAL = "flox:andes_x_bottom_sheet_modal"

        const val TYPE = "flox:dismiss_andes_x_bottom_sheet"
        private const val SLIDE_OFFSET = 2000f
    }

    override fun perform(flox: Flox, event: FloxEvent<*>, listener: PerformerCallback?) {
        // Events whose data is not DismissAndesBottomSheetXEventData are dropped silently, and no
        // path here calls the listener.
        val data = event.data as? DismissAndesBottomSheetXEventData ?: return

        val activity = flox.safeActivity
        val container = activity?.findViewById<FrameLayout>(android.R.id.content)
        val composeView = container?.findViewWithTag<ComposeView>(data.brickId)

        // If there is no activity or no view has the tag, nothing happens, so a dismiss after the
        // view has been removed does nothing.
        if (container != null && composeView != null) {
            val brickTypeFromFlox = flox.getBrick(data.brickId)?.type
            // The registered brick's type takes priority over the event flag; for example, a brick
            // that is not found, with isModal = false, slides out.
            val shouldTreatAsModal = when (brickTypeFromFlox) {
                BRICK_TYPE_MODAL -> true
                BRICK_TYPE_NO_MODAL -> false
                else -> data.isModal
            }

            if (shouldTreatAsModal) {
                ObjectAnimator.ofFloat(composeView, View.ALPHA, 1f, 0f).apply {
                    duration = ANIMATION_DURATION_MS
                    interpolator = AccelerateInterpolator()
                    start()
                }
            } else {
                // Moves the view 2000 px down, the same offset the show performer starts non-modal
                // sheets from.
                ObjectAnimator.ofFloat(composeView, View.TRANSLATION_Y, 0f, SLIDE_OFFSET).apply {
                    duration = ANIMATION_DURATION_MS
                    interpolator = AccelerateInterpolator()
                    start()
                }
            }

            // The removal is timed to match the animation's duration rather than hooked to its
            // end, so both values must change together.
            composeView.postDelayed({
                container.removeView(composeView)
            }, ANIMATION_DURATION_MS)
        }
    }

    @Model
    data class DismissAndesBottomSheetXEventData(
        val brickId: String,
        val isModal: Boolean = true
    ) : Serializable
}
