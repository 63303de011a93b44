package com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation

import android.view.View
import com.mercadopago.android.px.core.presentation.extensions.ViewExtensions

/**
 * Hides the keyboard when the observed view loses focus. Type 0 serves the edit reason bottom sheet,
 * any other type the manual coupon screen.
 */
class FocusClearListener(val type: Int) : View.OnFocusChangeListener {

    /**
     * Both type values act the same: the keyboard is hidden only when focus is lost. A null view
     * at that moment throws.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (type) {
            0 -> {
                if (!hasFocus) {
                    ViewExtensions.hideKeyboard(view!!)
                }
            }
            else -> {
                if (!hasFocus) {
                    ViewExtensions.hideKeyboard(view!!)
                }
            }
        }
    }
}
