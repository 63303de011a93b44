/*
 * Re-tones a PercentView after each text change: text that differs from its configuration's
 * initial value gets the dark tone, text equal to it gets the light tone; only afterTextChanged
 * does any work.
 */
package com.mercadopago.android.point_ui.components.percentview

import android.text.Editable
import android.text.TextWatcher

class PercentTextWatcher(
    private val percentInputView: PercentView
): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val isActive = percentInputView.percentText.text.toString() != percentInputView.percentViewConfiguration.initNumberInput
        percentInputView.applyToneToText(isActive)
    }
}
