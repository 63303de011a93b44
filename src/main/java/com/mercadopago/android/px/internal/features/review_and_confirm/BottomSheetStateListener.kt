/*
 * Reacts to bottom sheet state changes by driving the review-and-confirm activity's focus,
 * tracking, accessibility announcements and sheet height. Only the expanded and collapsed states
 * do anything. Dragging, settling and every other state fall through the when with no effect, and
 * slide progress is ignored.
 */
package com.mercadopago.android.px.internal.features.review_and_confirm

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.mercadopago.android.px.R

internal class BottomSheetStateListener(private val activity: ReviewAndConfirmActivity) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            STATE_EXPANDED -> {
                activity.recyclerView?.requestFocus()
                activity.viewModel.onTrackExpandedBottomSheet()
                activity.bottomSheetView?.announceForAccessibility(activity.getString(R.string.px_bottom_sheet_opened))
                // Expanding passes false and collapsing passes true, so the two settled states
                // always give updateBottomSheetHeight opposite flags.
                activity.updateBottomSheetHeight(false)
            }
            STATE_COLLAPSED -> {
                activity.bottomSheetView?.announceForAccessibility(activity.getString(R.string.px_bottom_sheet_closed))
                activity.updateBottomSheetHeight(true)
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
