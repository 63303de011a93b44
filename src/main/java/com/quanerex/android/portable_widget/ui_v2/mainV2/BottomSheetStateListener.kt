/*
 * Finishes the host activity as soon as the bottom sheet reaches the hidden state. Slide offsets
 * are ignored.
 */
package com.quanerex.android.portable_widget.ui_v2.mainV2

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateListener(
    val fragment: PortableWidgetBottomSheetFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // The isAdded check is needed because requireActivity throws for a fragment that is not
        // attached.
        if (newState == BottomSheetBehavior.STATE_HIDDEN && fragment.isAdded) {
            fragment.requireActivity().finish()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
