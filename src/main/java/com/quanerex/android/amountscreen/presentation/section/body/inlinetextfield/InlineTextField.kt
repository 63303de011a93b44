/*
 * A horizontal, centered row that mirrors typed text into a display label and reports it to the
 * shared AmountViewModel as the inline reason. As the text watcher, afterTextChanged either clears
 * the stored text and shows the placeholder on blank input, or stores and shows the input. As the
 * focus listener it hides the keyboard and text field and brings back the placeholder layout.
 * restoreInput writes the stored text back into the field.
 */
package com.quanerex.android.amountscreen.presentation.section.body.inlinetextfield

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.amountscreen.di.modules.buildViewModel
import com.quanerex.android.amountscreen.presentation.section.AmountViewModel
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.ccapcommons.extensions.hideKeyboard

@SuppressLint("ViewConstructor")
internal class InlineTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), View.OnFocusChangeListener, TextWatcher {
    /**
     * Built lazily on first use and nullable; every call goes through a safe call, so a null model
     * just drops the update.
     */
    private val viewModel: AmountViewModel? by lazy { buildViewModel<AmountViewModel>() }

    private var placeholderLayout: LinearLayout? = null
    private var displayText: AndesTextView? = null
    private var textField: AndesTextfield? = null

    /**
     * Holds the last non-blank input and is null while the field is blank; restoreInput reads it.
     */
    private var currentText: String? = null
    private var placeholderText: String? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        id = generateViewId()
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    fun restoreInput() {
        // Local copy lets the mutable property be smart-cast to non-null below.
        val currentText = currentText

        if (currentText != null) {
            textField?.setText(currentText)
            // Puts the cursor after the last character, e.g. "rent" gives selection 4.
            textField?.setSelection(currentText.length)
        }

        textField?.F0()
    }

    override fun afterTextChanged(input: Editable?) {
        val inputText = input.toString()

        when {
            // Whitespace-only input such as "  " counts as empty, so the model gets null rather
            // than spaces.
            inputText.isBlank() -> {
                currentText = null
                displayText?.text = placeholderText
                viewModel?.setInlineReason(null)
            }
            else -> {
                currentText = inputText
                displayText?.text = inputText
                viewModel?.setInlineReason(inputText)
            }
        }
    }

    override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Only losing focus is handled; gaining focus changes nothing here.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when {
            // hide the keyboard and the text field, and show the placeholder layout when it loses focus
            !hasFocus -> {
                textField?.hideKeyboard()
                textField?.visibility = GONE
                placeholderLayout?.visibility = VISIBLE
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No use, but it's mandatory to override the method
    }
}
