package com.quanerex.android.instore.framework.ui.activities.tips

import android.view.View

/**
 * Hides the bottom layout and the payment button while the observed view has focus.
 */
class TipFocusListener(val fragment: TipSelectionFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Visibility always mirrors the focus state, and both views come back as soon as focus
        // leaves.
        if (hasFocus) {
            fragment.linearLayoutBottom.visibility = View.GONE
            fragment.frameLayoutPaymentButton.visibility = View.GONE
        } else {
            fragment.linearLayoutBottom.visibility = View.VISIBLE
            fragment.frameLayoutPaymentButton.visibility = View.VISIBLE
        }
    }
}
