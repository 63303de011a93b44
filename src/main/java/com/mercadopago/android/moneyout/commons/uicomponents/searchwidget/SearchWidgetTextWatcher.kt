/*
 * Keeps the clear button's visibility in step with the widget's text on every change.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.searchwidget

import android.text.Editable
import android.text.TextWatcher
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

class SearchWidgetTextWatcher(
    private val widget: SearchWidget
) : TextWatcher {

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Reads the edit text's current content rather than charSequence. Typing "a" passes true,
        // and deleting back to empty passes false.
        ViewUtils.setVisible(
            widget.clearButton,
            widget.editText.text.toString().length > 0
        )
    }

    override fun afterTextChanged(editable: Editable) {
        // No action required
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // No action required
    }


}
