/*
 * Wraps an autosuggest text field so that typed or picked text is checked against the form's
 * accepted option descriptions. Typing filters the options by substring into filteredOptions, and
 * the S0, L0 and e2 overrides all read that same list, so the row count, the rows and the picked
 * position stay aligned. A pick writes its text with the watcher detached, so afterTextChanged
 * does not refilter. Validation runs on focus loss and on setText, and once the field has been
 * touched it also runs on every edit and pick. Every change of the valid flag is followed by
 * onValidationChange, and a match also reports its id and description.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.textfield.AndesAutosuggest
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.ValidationType
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountFormResponse

class AutoSuggestFieldHandler(
    private val field: AndesAutosuggest,
    internal val fieldConfig: AccountFormResponse.Field,
    private val onValidationChange: () -> Unit,
    private val onChangeListener: (String, String) -> Unit
) : InputField, com.quanerex.android.andesui.list.utils.g, TextWatcher {

    private var valid = false
    private var allOptions: List<String>
    private var filteredOptions: List<String>
    private var selectedValue: String? = null
    /**
     * Starts false and is set true only by the first touch; until then edits and picks do not
     * validate.
     */
    private var validateOnSelect = false

    init {
        field.label = fieldConfig.label
        field.placeholder= fieldConfig.placeholder
        field.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus && view.visibility == View.VISIBLE) {
                validate()
            }
        }
        // The watcher is detached while the text is cleared, so the initial empty text never
        // reaches afterTextChanged.
        field.setTextWatcher(null)
        field.setText("")
        field.setSuggestionsDelegate(this)
        field.setTextWatcher(this)
        field.setOnTouch {
            validateOnSelect = true
            validate()
        }
        // A null acceptedOptions leaves an empty list, so nothing is ever suggested.
        allOptions =
            fieldConfig.acceptedOptions?.map { autoSuggestOption -> autoSuggestOption.description } ?: listOf()
        filteredOptions = allOptions
    }

    private fun validate() {
        val options = fieldConfig.acceptedOptions?.map { it.description }
        // Without accepted options the field is invalid, but no error state or helper is shown.
        if (options == null) {
            valid = false
            onValidationChange()
            return
        }
        if (options.contains(field.text.toString())) {
            field.apply {
                setState(AndesTextfieldState.IDLE)
                setHelper(null)
            }

            valid = true
            onValidationChange()

            // The first option whose description equals the text is reported; for example, text
            // "Savings" on option id "2" calls onChangeListener("2", "Savings").
            fieldConfig.acceptedOptions?.find { it.description == field.text.toString() }?.let {
                onChangeListener(
                    it.id,
                    it.description
                )
            }
        } else {
            // When validations is null this returns early, leaving valid and the field state
            // unchanged.
            val notFoundValidation =
                fieldConfig.validations?.first { it.type == ValidationType.NOT_FOUND } ?: return
            val errorMessage = notFoundValidation.errorMessage
            field.apply {
                setState(AndesTextfieldState.ERROR)
                setHelper(errorMessage)
            }
            valid = false
            onValidationChange()
        }
    }

    override fun getText() = field.text.toString()

    override fun isValid() = valid

    override fun setEnabled(enabled: Boolean) {
        field.isEnabled = enabled
    }

    override fun setText(text: String?) {
        field.setText(text)
        validate()
    }

    override fun S0(andesList: AndesList, position: Int) {
        // A position past the current filtered list is ignored.
        val selectedText = filteredOptions.getOrNull(position) ?: return
        selectedValue = selectedText
        // Detaching the watcher keeps this setText from clearing selectedValue and refiltering.
        field.setTextWatcher(null)
        field.setText(selectedValue)
        field.setTextWatcher(this)
        if (validateOnSelect) validate()
    }

    override fun afterTextChanged(s: Editable?) {
        // Only edits on a visible, non-disabled, focused field are handled, so text set while the
        // field is unfocused does not refilter.
        if (field.visibility != View.VISIBLE) return
        if (field.state == AndesTextfieldState.DISABLED) return
        if (!field.hasFocus()) return
        selectedValue = null

        // Matching is a case-sensitive substring test: typing "ta" keeps "Cuenta" but drops
        // "Ahorro". Empty text keeps every option.
        filteredOptions = allOptions.filter { option ->
            if (s.isNullOrEmpty()) true else option.contains(s.toString())
        }

        // With no matches, w0 runs here and then y0 runs below, because the empty check there is
        // also true.
        if (filteredOptions.isEmpty()) {
            field.w0()
        }

        if (filteredOptions.isEmpty()
            || field.hasWindowFocus()
        ) {
            field.y0()
        } else {
            field.w0()
        }

        if (validateOnSelect) {
            validate()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * This count bounds the positions that e2 and S0 receive.
     */
    override fun L0(andesList: AndesList) = filteredOptions.size

    override fun e2(
        andesList: AndesList,
        view: View,
        position: Int
    ): com.quanerex.android.andesui.list.b = com.quanerex.android.andesui.list.f(
        andesList.context,
        filteredOptions[position],
        null,
        false,
        false,
        AndesListViewItemSize.MEDIUM,
        null,
        null,
        null,
        null,
        50
    )

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
