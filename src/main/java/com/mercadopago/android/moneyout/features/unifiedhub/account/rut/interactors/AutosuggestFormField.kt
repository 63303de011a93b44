/*
 * Binds an autosuggest text field to one form field's config and accepts only text that equals one
 * of the config's accepted option descriptions. The field is its own suggestions delegate and text
 * watcher. Typing narrows filteredOptions and clears currentText, while picking a suggestion sets
 * currentText and writes it back through refreshText. validateInput reports validity to
 * onValidationChange, posts a state object to validationStateLive, and on success passes the
 * matching option to onChangeListener. It runs on focus loss, and while typing only after
 * autoValidate is on.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.textfield.AndesAutosuggest
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.Validation
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.ValidationType
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountFormResponse

class AutosuggestFormField(
    private val field: AndesAutosuggest,
    private val fieldConfig: AccountFormResponse.Field,
    private val initialText: String?,
    private val onValidationChange: (Boolean) -> Unit,
    private val onChangeListener: (AccountFormResponse.Field.AcceptedOption) -> Unit,
    private val textMap: Map<String, String>,
) : InputField, com.quanerex.android.andesui.list.utils.g, TextWatcher {

    private val validationState = MutableLiveData<Any>()
    val validationStateLive: MutableLiveData<Any> = validationState
    /**
     * Holds the initial or picked suggestion text; typing sets it to null, so
     * updateValidationState then sees it differ from initialText.
     */
    private var currentText: String? = ""
    /**
     * Turned on by the first focus loss or by initial text; from then on refreshText and focused
     * edits re-validate.
     */
    private var autoValidate = false
    private var isValidated = false

    private var allOptions: List<String> = emptyList()
    private var filteredOptions: List<String> = emptyList()

    init {
        field.setLabel(textMap[fieldConfig.label])
        field.setPlaceholder(textMap[fieldConfig.placeholder])
        field.text = initialText ?: ""

        updateValidationState()
        field.setOnFocusChangeListener { _, isFocus ->
            if (!isFocus) {
                autoValidate = true
                validateInput()
            }
        }

        currentText = initialText ?: ""
        //If it has initial text we validate it
        if (initialText != null) {
            autoValidate = true
        }
        refreshText()

        field.setSuggestionsDelegate(this)
        field.setOnTouch {
            if (field.hasWindowFocus()) field.y0()
        }

        allOptions = fieldConfig.acceptedOptions?.map { it.description } ?: emptyList()
        filteredOptions = allOptions
    }

    private var ignoreTextChanges = false

    override fun L0(andesList: AndesList): Int = filteredOptions.size

    override fun S0(andesList: AndesList, position: Int) {
        val item = filteredOptions.getOrNull(position) ?: return
        currentText = item
        refreshText()
    }

    fun findMatchingValidation(): Validation? =
        fieldConfig.acceptedOptions?.find { it.description == getText() }?.accountNumberValidations

    override fun afterTextChanged(editable: Editable?) {
        if (ignoreTextChanges) return

        //Al Cambiar el texto, se reinicia el texto actual
        currentText = null


        // Case-sensitive substring filter: with options "Ahorro" and "Corriente", typing "rr"
        // keeps both, "Ah" keeps only "Ahorro", and empty text keeps all.
        filteredOptions = allOptions.filter {
            if (editable.isNullOrEmpty()) return@filter true
            it.contains(editable.toString())
        }
        if (filteredOptions.isEmpty()) field.w0()

        //If Is there is Fields on The List
        if (filteredOptions.isNotEmpty() && !field.hasWindowFocus()) {
            field.w0()
        } else {
            field.y0()
        }

        if (!field.hasFocus()) return

        if (autoValidate) validateInput()
    }

    /**
     * The string template turns a null field text into "null", so this never returns null.
     */
    override fun getText(): String? = "${field.text}"

    override fun isValid(): Boolean = isValidated

    private fun updateValidationState() {
        val validation: Any = when {
            // Both valid branches need non-empty text; the first applies when the text no longer
            // equals initialText (including after typing, when currentText is null), the second
            // when it still does.
            isValidated && !field.text.isNullOrEmpty() && initialText != currentText -> DescriptionFadeInListener
            isValidated && !field.text.isNullOrEmpty() && initialText == currentText -> BackPressListener
            else -> AddressHandler
        }
        validationState.postValue(validation)
    }

    private fun refreshText() {
        // Detaches this watcher during the write so afterTextChanged does not run, clear
        // currentText and refilter.
        field.setTextWatcher(null)
        field.text = currentText
        field.setTextWatcher(this)
        field.text?.let { field.setSelection(it.length) }
        if (autoValidate) validateInput()
    }

    private fun validateInput() {
        // With no accepted options every input is invalid, and no error is shown on the field.
        val acceptedOptions = fieldConfig.acceptedOptions?.map { it.description }?.toTypedArray()
        if (acceptedOptions == null) {
            isValidated = false
            onValidationChange(false)
            updateValidationState()
            return
        }
        if (!acceptedOptions.contains("${field.text}")) {
            // A null validations list returns without changing state; otherwise a NOT_FOUND rule
            // must exist, as first throws NoSuchElementException without one.
            val validations = fieldConfig.validations ?: return
            val rule = validations.first { it.type == ValidationType.NOT_FOUND }
            val errorMessage = textMap.get(rule.errorMessage)
            field.setState(AndesTextfieldState.ERROR)
            field.setHelper(errorMessage)
            isValidated = false
            onValidationChange(false)
            updateValidationState()
            return
        }
        field.setState(AndesTextfieldState.IDLE)
        field.setHelper(null)
        isValidated = true
        onValidationChange(true)
        updateValidationState()
        fieldConfig.acceptedOptions?.find { it.description == "${field.text}" }?.let(
            onChangeListener
        )
    }

    /**
     * Rows are built from filteredOptions, so position must stay below the count L0 returns.
     */
    override fun e2(
        andesList: AndesList, view: View, position: Int
    ): com.quanerex.android.andesui.list.b {
        val context = andesList.context
        return com.quanerex.android.andesui.list.f(
            context,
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
    }

    override fun setEnabled(enabled: Boolean) {
        field.isEnabled = enabled
    }

    /**
     * Unlike refreshText, this keeps the watcher attached and validates whatever autoValidate is.
     */
    override fun setText(text: String?) {
        field.setText(text)
        validateInput()
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
