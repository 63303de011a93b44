/*
 * Wraps a single AndesTextarea that is added as the first child in init, and forwards every text,
 * label, helper, counter, listener and state call of AddressesInput to it. The lazy textArea
 * lookup depends on that child already sitting at index 0, so it must not be read before init has
 * run. Saved state is built from the current text plus the inherited fieldState.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import com.quanerex.android.addresses.core.presentation.widgets.states.AddressesInputSavedState
import com.quanerex.android.andesui.textfield.AndesTextarea
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState

class AddressesTextArea @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : AddressesInput(context, attrs, defStyleAttr) {
    /**
     * Resolved on first use and cached after that; the cast fails if some other view has been
     * inserted at index 0 before the first access.
     */
    private val textArea: AndesTextarea by lazy {
        getChildAt(0) as AndesTextarea
    }

    init {
        // Adds the text area with default layout params; this is the view textArea later finds at
        // index 0.
        addView(AndesTextarea(context))
    }

    override var text: String?
        get() = textArea.text
        set(value) {
            textArea.setText(value)
        }

    override fun setHelper(helper: String?) {
        textArea.setHelper(helper)
    }

    override fun setPlaceholder(placeholder: String) {
        textArea.setPlaceholder(placeholder)
    }

    override fun setMaxLines(maxLines: Int) {
        textArea.setMaxLines(maxLines)
    }

    override fun setCounter(maxCounter: Int) {
        textArea.setCounter(maxCounter)
    }

    override fun setTextWatcher(textWatcher: TextWatcher?) {
        textArea.setTextWatcher(textWatcher)
    }

    override fun setLabel(label: String) {
        textArea.setLabel(label)
    }

    override fun setFocusChangeListener(focusChangeListener: View.OnFocusChangeListener?) {
        textArea.setOnFocusChangeListener(focusChangeListener)
    }

    /**
     * Reads and writes go straight to the text area, so nothing is cached here and the value
     * always matches what the widget shows.
     */
    override var textFieldState: AndesTextfieldState
        get() = textArea.state
        set(value) {
            textArea.state = value
        }

    override fun setSelection(index: Int) {
        //No supported.
    }

    /**
     * Captures the text at the moment of the call, so later edits don't change a state object that
     * was already returned.
     */
    override fun getState() = AddressesInputSavedState(text, fieldState)

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
