/*
 * Relays bottom sheet events to two optional listeners. State changes go straight to
 * stateListener. Slide offsets reach the BuyerQrFragment through the activity of the slide
 * listener.
 */
package com.quanerex.android.instore.scanner.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanerex.android.instore.buyerqr.ui.BuyerQrFragment

class SheetCallback(
    val stateListener: ScannerActionListener?,
    val slideListener: ScannerActionCallback?
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        stateListener?.onAction(newState)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        if (slideListener != null) {
            // A non-null slideListener must be a ScannerSlideHandler, or this cast throws.
            val slideHandler = slideListener as ScannerSlideHandler
            val fragment: BuyerQrFragment? = slideHandler.activity.buyerQrFragment
            // Slides are ignored while the activity has no BuyerQrFragment.
            fragment?.onSheetSlide(slideOffset)
        }
    }
}
