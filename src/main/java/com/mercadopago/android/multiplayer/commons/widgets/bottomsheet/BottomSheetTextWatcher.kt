/*
 * Checks the input sheet's text on every keystroke. It resets the field to IDLE, refreshes the
 * prefix through InputBottomSheet.updatePrefix, and enables or disables the first button from the
 * length bounds in BottomSheetData.
 */
package com.mercadopago.android.multiplayer.commons.widgets.bottomsheet

import android.text.Editable
import android.text.TextWatcher
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.multiplayer.commons.dto.bottomsheet.BottomSheetData

internal class BottomSheetTextWatcher(
    private val sheet: InputBottomSheet,
    private val bottomSheetData: BottomSheetData
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // not implemented
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        sheet.binding.inputText.setState(AndesTextfieldState.IDLE)
        sheet.updatePrefix(s.toString())

        val maxDigits = bottomSheetData.inputData?.maxDigitsCount
        val minDigits = bottomSheetData.inputData?.minDigitsCount
        // If either bound is missing, or maxDigits is zero or less, the first button keeps its
        // current state. For example, with min 8 and max 10 it is enabled at 9 characters and
        // disabled at 11.
        if (maxDigits == null || minDigits == null) {
            return
        }
        if (maxDigits > 0) {
            sheet.binding.firstButton.isEnabled = s.length in minDigits..maxDigits
        }
    }

    override fun afterTextChanged(s: Editable) {
        // not implemented
    }
}
