/*
 * Runs one piece of deferred UI work chosen by the type code, as a Runnable meant to be posted.
 * The target has to match the code: type 0 expects an EditReasonBottomSheetFragment, type 1 a
 * PixChargeByQRActivity, and any other code a no-argument function. A mismatched target fails its
 * cast with ClassCastException when the work runs, not when the runnable is built.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.mercadopago.android.px.core.presentation.extensions.ViewExtensions

/**
 * Posted work: type 0 focuses the edit reason field, type 1 focuses the amount field and shows the
 * keyboard, any other type runs the given function.
 */
class DispatchRunnable(val target: Any, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val fragment = target as EditReasonBottomSheetFragment
                // Focus is requested first so that the keyboard opened on the next line has a
                // focused field to type into.
                fragment.binding.editReasonTextField.requestFocusOnTextField()
                val editReasonTextField = fragment.binding.editReasonTextField
                ViewExtensions.showKeyboard(editReasonTextField)
            }
            1 -> {
                val activity = target as PixChargeByQRActivity
                activity.binding.pixChargeByQrAmountField.setFocus(true)
                val amountField: View = activity.binding.pixChargeByQrAmountField
                val inputMethodManager =
                    amountField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // toggleSoftInput flips the current state, so if the keyboard is already visible
                // this call hides it instead of showing it.
                inputMethodManager.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY
                )
            }
            else -> (target as Function0<*>).invoke()
        }
    }
}
