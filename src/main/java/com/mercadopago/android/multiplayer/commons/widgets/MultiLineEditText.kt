/*
 * An edit field that keeps its text to at most two lines and asks the keyboard for a Next action.
 * A watcher added at construction saves the cursor before each edit and the last accepted text.
 * After each edit it either restores both or saves the new text.
 */
package com.mercadopago.android.multiplayer.commons.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText

class MultiLineEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        this.addTextChangedListener(MultiLineTextWatcher(this))
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        var connection = super.onCreateInputConnection(outAttrs)
        // Replaces whatever imeOptions the superclass set, so any action given in XML becomes
        // Next.
        outAttrs.imeOptions = EditorInfo.IME_ACTION_NEXT
        return connection
    }

    class MultiLineTextWatcher(private val editText: MultiLineEditText) :
        TextWatcher {
        private var selectionStart = 0
        private var lastText: String? = null

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Read before the edit lands, so a revert can put the cursor back where it was.
            selectionStart = editText.selectionStart
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        // Reverts any edit that makes the text span more than two lines
        override fun afterTextChanged(editable: Editable) {
            // Detaching stops setText from calling this watcher again; it is re-added at the end.
            editText.removeTextChangedListener(this)
            if (editText.lineCount > 2) {
                editText.setText(lastText)
                editText.setSelection(selectionStart)
            } else {
                lastText = editText.text.toString()
            }
            editText.addTextChangedListener(this)
        }

        companion object TextWatcherHolder {

        }
    }
}
