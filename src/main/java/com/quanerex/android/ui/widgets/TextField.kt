package com.quanerex.android.ui.widgets

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState

/**
 * The legacy UI kit's text field, on the Andes text field: [setError] shows a message in the error
 * state (null or empty clears it), [setHint] sets the placeholder, [setDrawables] the icon at the
 * right.
 */
open class TextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AndesTextfield(context, attrs, defStyleAttr) {

    /** The inner editable view. */
    fun getEditText(): EditText = editTextView

    fun setError(message: String?) {
        if (message.isNullOrEmpty()) {
            state = AndesTextfieldState.IDLE
            helper = null
        } else {
            helper = message
            state = AndesTextfieldState.ERROR
        }
    }

    fun setHint(hint: String?) {
        placeholder = hint
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        editTextView.addTextChangedListener(watcher)
    }

    /** Sets compound drawables of the input by resource id (0 for none), as on a TextView. */
    fun setDrawables(left: Int, top: Int, right: Int, bottom: Int) {
        editTextView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }
}
