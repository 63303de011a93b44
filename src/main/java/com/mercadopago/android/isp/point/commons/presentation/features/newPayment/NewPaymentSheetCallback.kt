/*
 * Watches the new-payment bottom sheet and sets its overlay to GONE once the sheet collapses,
 * undoing the VISIBLE set by NewPaymentClickListener; other states and sliding change nothing.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.newPayment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class NewPaymentSheetCallback(private val activity: CommonsNewPaymentActivity) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> activity.binding.bottomSheetOverlay.visibility = View.GONE
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
