/*
 * Shifts three of the fragment's floating buttons vertically in step with its bottom sheet while
 * the sheet slides.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetSlideCallback(
    private val fragment : StoresMapFragment,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // no-op
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        val bottomSheetViewHeight = bottomSheet.height.toFloat()

        val slideAxisHeight =
            bottomSheetViewHeight - if (fragment.bottomSheetBehavior.e) -1 else fragment.bottomSheetBehavior.d

        val newHeight = (slideOffset * slideAxisHeight)

        fragment.binding?.run {
            // Each translation equals the axis times one minus the offset: with height 800, e
            // false and d 200, the axis is 600, so offset 0 gives 600 and offset 1 gives 0.
            locationFab.translationY = -newHeight + slideAxisHeight
            brandListFab.translationY = -newHeight + slideAxisHeight
            bottomSheetFab.translationY = -newHeight + slideAxisHeight
        }
    }
}
