/*
 * Drives an autosuggest text field whose accepted values are the descriptions of the configured
 * options. The constructor fills label, placeholder and text from the config and saved state, then
 * registers this object as suggestions delegate and text watcher and loads the option
 * descriptions. Typing clears the current pick and narrows visibleSuggestions, and choosing a
 * suggestion writes its text through refreshText. validateSelection compares the text with the
 * option list, sets the field's error or idle look, reports through onValidationChange and
 * onChangeListener, and republishes the option state LiveData.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.textfield.AndesAutosuggest
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.AccountFormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.Validation
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.ValidationType

class AutosuggestFieldController(
    private val context: AppCompatActivity,
    private val field: AndesAutosuggest,
    private val fieldConfig: AccountFormResponse.Field,
    private val savedState: String?,
    private val onValidationChange: (isValid: Boolean) -> Unit,
    private val onChangeListener: () -> Unit,
) : McoFormField, com.quanerex.android.andesui.list.utils.g, TextWatcher  {

    private var isValid = false
    private var isEnabled = false

    private var allSuggestions: List<String> = listOf()
    private var visibleSuggestions: List<String> = listOf()

    private val _optionState = MutableLiveData<McoInteractorState>()
    private val optionState: LiveData<McoInteractorState> = _optionState

    // Selection
    private var selectedSuggestion: String? = null

    /**
     * Stays false until the field gains focus or a saved value exists, so an untouched field shows
     * no error while text is set up.
     */
    private var startValidation = false

    init {
        field.label = fieldConfig.label
        field.placeholder = fieldConfig.placeholder
        field.text = savedState.orEmpty()

        // Events
        updateOptionState()

        field.setOnFocusChangeListener { _, hasFocus -> onFocusChanged(hasFocus) }

        // With no saved state the selection starts as an empty string, and startValidation stays
        // false, so refreshText below does not validate.
        selectedSuggestion = savedState.orEmpty()
        if (savedState != null) {
            startValidation = true
        }

        refreshText()

        field.setSuggestionsDelegate(this)
        field.setOnTouch {
            if (it.actionMasked == MotionEvent.ACTION_DOWN && visibleSuggestions.isNotEmpty()) {
                field.y0()
            }
        }

        // Data
        allSuggestions = fieldConfig.acceptedOptions?.map { it.description } ?: listOf()
        // Until the user types, every option is visible.
        visibleSuggestions = allSuggestions
    }

    fun onFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            startValidation = true
        } else {
            // Losing focus validates whatever text remains, even when no suggestion was picked.
            validateSelection()
        }
    }

    override fun L0(andesList: AndesList): Int {
        return visibleSuggestions.size
    }

    override fun S0(andesList: AndesList, position: Int) {
        // A position outside the current filtered list is ignored instead of throwing.
        val selection = visibleSuggestions.getOrNull(position) ?: return
        selectedSuggestion = selection
        refreshText()
    }

    override fun afterTextChanged(text: Editable?) {
        // Any user edit drops the picked suggestion; refreshText detaches this watcher so its own
        // text update never reaches here.
        selectedSuggestion = null

        // Case-sensitive substring filter: text "Ban" keeps "Banco Uno" but drops "banco dos", and
        // null or empty text keeps every option.
        visibleSuggestions = allSuggestions.filter { option ->
            if (text.isNullOrEmpty()) {
                true
            } else {
                option.contains(text.toString())
            }
        }

        if (visibleSuggestions.isEmpty()) {
            field.w0()
        }

        if (visibleSuggestions.isNotEmpty() && !field.hasWindowFocus()) {
            field.w0()
        } else {
            field.y0()
        }

        // Edits made while the field lacks focus still refilter but skip validation.
        if (!field.hasFocus()) {
            return
        }

        if (startValidation) {
            validateSelection()
        }
    }

    /**
     * Returns the account number validation of the option whose description equals the current
     * text exactly, or null when nothing matches or there are no options.
     */
    fun findSelectedValidation(): Validation? {
        return (
            fieldConfig.acceptedOptions
                ?.find { it.description == getText() }
                ?.accountNumberValidations
            )
    }

    fun getOptionState(): LiveData<McoInteractorState> = optionState

    fun updateOptionState() {
        // Done when valid, non-empty and the selection differs from the saved value; Loading when
        // valid and the saved value is still selected; Idle otherwise, including every invalid
        // case.
        val state = if (isValid && !field.text.isNullOrEmpty() && savedState != selectedSuggestion) {
            McoInteractorDone
        } else if (isValid && !field.text.isNullOrEmpty() && savedState == selectedSuggestion) {
            McoInteractorLoading
        } else {
            McoInteractorIdle
        }

        _optionState.postValue(state)
    }

    override fun e2(andesList: AndesList, itemView: View, position: Int): com.quanerex.android.andesui.list.b {
        // Indexes visibleSuggestions, the same list whose size L0 reports, so built items follow
        // the current filter.
        val currentSuggestion = visibleSuggestions[position]
        return com.quanerex.android.andesui.list.f(
            andesList.context,
            currentSuggestion,
            null,
            false,
            false,
            AndesListViewItemSize.MEDIUM,
            null,
            null,
            null,
            null,
            50,
        )
    }

    fun refreshText() {
        // Without detaching the watcher, setting the text would run afterTextChanged and clear the
        // selection just written; the cursor then goes to the end of the new text.
        field.setTextWatcher(null)
        field.text = selectedSuggestion
        field.setTextWatcher(this)
        field.text?.let { field.setSelection(it.length) }

        // Validate
        if (startValidation) {
            validateSelection()
        }
    }

    fun validateSelection() {
        // A missing options list makes the field invalid at once, with no error styling.
        val validValues = fieldConfig.acceptedOptions?.map { it.description }?.toTypedArray()

        if (validValues == null) {
            isValid = false
            onValidationChange(false)
            updateOptionState()
            return
        }

        val value = field.text.toString()
        // Exact, case-sensitive match, so "banco uno" fails against "Banco Uno".
        val listFound = validValues.contains(value)

        if (!listFound) {
            // The error message comes from the config's NOT_FOUND validation; when validations is
            // null, state and isValid are left unchanged.
            fieldConfig.validations?.first { it.type == ValidationType.NOT_FOUND }?.let { validation ->
                field.state = AndesTextfieldState.ERROR
                field.setHelper(validation.errorMessage)
                isValid = false
                onValidationChange(false)
                updateOptionState()
            }
            return
        }

        // Success clears any earlier error and helper text before notifying listeners.
        field.state = AndesTextfieldState.IDLE
        field.setHelper(null)
        isValid = true
        onValidationChange(true)
        updateOptionState()
        if (fieldConfig.acceptedOptions?.find { it.description == field.text.toString() } != null) {
            onChangeListener()
        }
    }

    override fun getText(): String? {
        return field.text.toString()
    }

    override fun isValid(): Boolean {
        return isValid
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
