/*
 * Presents a single AndesTextarea child through the AddressesFloxTextInput contract by forwarding
 * each getter and setter to it. The init block adds the textarea as child 0, and the lazy textArea
 * property casts child 0 back on first use. Saved state bundles the current text with the counter
 * value.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import com.quanerex.android.addresses.core.presentation.widgets.states.AddressesInputSavedState
import com.quanerex.android.andesui.textfield.AndesTextarea
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState

class AndesTextAreaFloxWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AddressesFloxTextInput(context, attrs, defStyleAttr) {

    /**
     * Resolved lazily after init has added the textarea, so child 0 must stay the textarea;
     * inserting another view ahead of it would break the cast.
     */
    private val textArea: AndesTextarea by lazy { getChildAt(0) as AndesTextarea }

    init {
        addView(AndesTextarea(context))
    }

    override fun getState(): AddressesInputSavedState = AddressesInputSavedState(text, counter)

    override fun getText(): String = textArea.text

    override fun getTextFieldState(): AndesTextfieldState = textArea.state

    override fun setCounter(value: Int) = textArea.setCounter(value)

    override fun setFocusChangeListener(listener: View.OnFocusChangeListener?) {
        textArea.onFocusChangeListener = listener
    }

    override fun setHelper(value: String?) {
        textArea.helper = value
    }

    override fun setLabel(value: String) {
        textArea.setLabel(value)
    }

    override fun setMaxLines(value: Int) {
        textArea.setMaxLines(value)
    }

    override fun setPlaceholder(value: String) {
        textArea.placeholder = value
    }

    /**
     * The textarea wrapper offers no selection control, so requested indices are dropped.
     */
    override fun setSelection(index: Int) {
        //no-op
    }

    override fun setText(value: String?) {
        textArea.text = value
    }

    override fun setTextFieldState(value: AndesTextfieldState) {
        textArea.state = value
    }

    override fun setTextWatcher(textWatcher: TextWatcher?) {
        textArea.setTextWatcher(textWatcher)
    }
}
