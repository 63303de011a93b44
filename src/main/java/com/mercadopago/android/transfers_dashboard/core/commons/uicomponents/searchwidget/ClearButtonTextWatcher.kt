/*
 * Keeps a SearchWidget's clear button visible only while its edit text holds at least one
 * character, and updates it on every text change.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget

import android.text.Editable
import android.text.TextWatcher
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

internal class ClearButtonTextWatcher(private val widget: SearchWidget) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        // nothing
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Reads the widget's own edit text rather than the callback's text argument, so the check
        // reflects the field's current contents.
        ViewUtils.setVisible(widget.clearButton, widget.editText.text.toString().isNotEmpty())
    }

    override fun afterTextChanged(s: Editable) {
        // nothing
    }
}
