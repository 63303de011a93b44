/*
 * Watches one input field. As text changes, it mirrors the field's text into an optional preview
 * label. After each edit, it posts an event on the shared bus and moves focus to the next field
 * once the field holds exactly one character.
 */
package com.quanerex.android.melicards.prepaid.commons.textwatchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.quanerex.android.commons.bus.EventBus

class MeliCardsCustomTextWatcher @JvmOverloads constructor(
    private val currentEditText: EditText,
    private val nextEditText: EditText?,
    private val previewText: TextView? = null
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        if (previewText != null) {
            // count is the number of characters just inserted. A pure deletion gives 0, so the
            // preview shows an underscore placeholder.
            if (count == 0) {
                previewText.text = "_"
            } else {
                previewText.text = charSequence.toString()
            }
        }
    }

    override fun afterTextChanged(editable: Editable) {
        EventBus.getInstance().post(CustomTextWatcherEvent())
        // Once a single character is entered, move focus to the next field
        if (editable.length == 1) {
            nextEditText?.requestFocus()
        }
    }

    class CustomTextWatcherEvent
}
