/*
 * Watches one digit field. After each change it publishes an empty Bundle on a fixed
 * DataDispatcher topic and moves focus to the next field once the text is one character long. An
 * optional hint view mirrors the text as it changes. The secondary constructor builds the watcher
 * without a hint view.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.commons

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.quanerex.android.data_dispatcher.core.DataDispatcher

class DigitTextWatcher(currentEditText: EditText, private val nextEditText: EditText?, private val hintView: TextView?) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        val bundle = Bundle()
        DataDispatcher.publish(
            CHANGE_CUSTOM_TEXT_TOPIC,
            bundle
        )
        // Focus moves only when the length is exactly one, so typing a single digit jumps ahead;
        // with a null next field nothing moves.
        if (editable.length == 1) {
            nextEditText?.requestFocus()
        }
    }

    constructor(currentEditText: EditText, nextEditText: EditText?) : this(currentEditText, nextEditText, null)

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        if (hintView != null) {
            // An empty field shows a placeholder
            if (count == 0) {
                hintView.text = "_"
            } else {
                // The hint shows the whole current text, not just the characters that changed.
                hintView.text = charSequence.toString()
            }
        }
    }

    companion object {
        private const val CHANGE_CUSTOM_TEXT_TOPIC = "cards_custom_text_changed_topic"
    }
}
