/*
 * Compound view that puts an autocomplete text box inside a labelled input layout inflated from
 * its own layout resource. Each getter and setter looks up the two inner views by id on every
 * call, so they work only once construction has inflated the layout. The view listens to its own
 * text box and clears any shown error as soon as the text changes, so a validation error stays
 * visible only until the user edits.
 */
package com.mercadopago.android.moneyout.commons.uicomponents

import android.content.Context
import android.support.design.widget.TextInputLayout
import android.support.v7.widget.AppCompatAutoCompleteTextView
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.FrameLayout
import com.mercadopago.android.moneyout.R2
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.view.adapter.AutocompleteAdapter

class AutocompleteTextField : FrameLayout, TextWatcher {


    /**
     * Only the attribute constructor exists, so the view has to be created from XML; the optional
     * field_hint attribute is copied to the input layout when present.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        FrameLayout.inflate(context, R2.layout.moneyout_autocomplete_spinner_field, this)

        val typedArray = context.obtainStyledAttributes(attrs, R2.styleable.AutocompleteTextField)

        val hint = typedArray.getText(R2.styleable.AutocompleteTextField_field_hint)

        hint?.let {
            setHint(hint)
        }

        // The styled attributes are released only after the hint has been read from them.
        typedArray.recycle()

        // Registering this view as the listener is what makes onTextChanged clear the error on
        // each edit.
        findViewById<AppCompatAutoCompleteTextView>(R2.id.text_view).addTextChangedListener(this)
    }

    /**
     * Replaces every existing input filter with a single length limit.
     */
    fun setMaxLength(max: Int) {
        findViewById<AppCompatAutoCompleteTextView>(R2.id.text_view).filters = arrayOf(InputFilter.LengthFilter(max))
    }

    fun getError(): CharSequence? { return findViewById<TextInputLayout>(R2.id.input_layout).error }

    /**
     * A null error turns error display off so the layout drops the error space; any non-null value
     * enables it before setting the text.
     */
    fun setError(error: CharSequence?) {
        findViewById<TextInputLayout>(R2.id.input_layout).isErrorEnabled = error != null
        findViewById<TextInputLayout>(R2.id.input_layout).error = error
    }

    fun getText(): CharSequence? { return findViewById<AppCompatAutoCompleteTextView>(R2.id.text_view).text }

    fun setText(text: CharSequence?) {
        findViewById<AppCompatAutoCompleteTextView>(R2.id.text_view).setText(text)
    }

    fun getHint(): CharSequence? { return findViewById<TextInputLayout>(R2.id.input_layout).hint }

    fun setHint(hint: CharSequence?) {
        findViewById<TextInputLayout>(R2.id.input_layout).hint = hint
    }

    fun setAdapter(arrayAdapter: AutocompleteAdapter) {
        findViewById<AppCompatAutoCompleteTextView>(R2.id.text_view).setAdapter(arrayAdapter)
    }

    fun requestInputFocus() { findViewById<TextInputLayout>(R2.id.input_layout).requestFocus() }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { setError(null) }
    override fun afterTextChanged(s: Editable?) = Unit
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
}
