/*
 * Reacts to focus changes on an AndesTextfield according to mode. Mode 0 sets the field's counter
 * to 18 when the field gains focus. Any other mode hides the soft keyboard when the field loses
 * focus.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.steps

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.quanerex.android.andesui.textfield.AndesTextfield

internal class TextfieldFocusListener(private val textfield: AndesTextfield, private val mode: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (mode) {
            0 -> if (hasFocus) textfield.counter = 18
            else -> if (!hasFocus) {
                // The nullable cast turns a missing input method service into null, and then
                // nothing is hidden.
                val imm = (textfield.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                // HIDE_IMPLICIT_ONLY leaves the keyboard open if it was shown explicitly.
                imm?.hideSoftInputFromWindow(textfield.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }
        }
    }
}
