/*
 * Binds one Andes text field of the account form to its configured validations and to the option
 * state of an auto-suggest selector. Construction fills the label, placeholder and initial text,
 * routes option-state events to handleEvent, and hooks focus and text watchers. Text changes and
 * focus loss run validate, which reports each outcome through onValidationChange. Validate uses
 * the selected option's validation when there is one and the field's own list otherwise.
 * Option-state events enable, disable or reset the field.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.digital_accounts_components.extensions.clearError
import com.mercadopago.android.moneyout.commons.utils.hideKeyboard
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.AccountFormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.ValidationType

class AccountFieldValidator(
    private val context: AppCompatActivity,
    val field: AndesTextfield,
    private val fieldConfig: AccountFormResponse.Field,
    initialText: String?,
    private val onValidationChange: (Boolean) -> Unit,
    private val onChangeListener: () -> Unit,
    autoSuggestField: McoFormField?
) : McoFormField {
    /**
     * Set when the field first gains focus; nothing shown here sets it back to false.
     */
    private var startValidation = false

    private val autoSuggestFieldInteractor: AutoSuggestFieldInteractor

    /**
     * Holds the last result passed to setValid; it starts true, so isValid reports true before any
     * check runs.
     */
    private var isValid = true

    init {
        // The cast throws when autoSuggestField is null or is any other McoFormField type.
        autoSuggestFieldInteractor = autoSuggestField as AutoSuggestFieldInteractor
        field.apply {
            setLabel(fieldConfig.label)
            setPlaceholder(fieldConfig.placeholder)
            setText(initialText ?: "")

            autoSuggestFieldInteractor.getOptionState()
                .observe(context) { state -> handleEvent(state) }

            setOnFocusChangeListener { _, hasFocus ->
                onFocusChanged(hasFocus)
            }
            this.setTextWatcher(object : TextWatcher {
                private var isDeleting = false
                private var isRunning = false

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // Records whether this edit removes characters; for example, replacing 3
                    // characters with 1 gives after 1 < count 3, so isDeleting is true.
                    isDeleting = after < count
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Every non-empty change revalidates at once; an emptied field has its error
                    // cleared instead of being flagged.
                    if (!s.isNullOrEmpty()) {
                        validate()
                    } else {
                        this@apply.clearError()
                    }
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Changes made while the field lacks focus stop here, so onChangeListener only
                    // hears about edits to the focused field.
                    if (!field.hasFocus()) return

                    onChangeListener.invoke()
                    if (startValidation && !field.hasFocus()) {
                        validate()
                    }
                    if (!isRunning && !isDeleting) {
                        isRunning = true
                    }
                }
            })
        }
    }

    private fun handleEvent(event: McoInteractorState) {
        when (event) {
            // When option selection completes, the field is re-enabled and shows the selected
            // option's helper text. It is also emptied and marked invalid until new input passes
            // validate.
            McoInteractorDone -> {
                setFieldEnabled(true)

                val validation = autoSuggestFieldInteractor.findSelectedValidation()
                field.setHelper(validation?.helperMessage ?: "")
                field.setState(AndesTextfieldState.IDLE)
                field.setText(null)
                setValid(false)
            }

            McoInteractorIdle -> {
                setFieldEnabled(false)
            }

            McoInteractorLoading -> {
                setFieldEnabled(true)
                setValid(true)
            }
        }
    }

    private fun onFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            startValidation = true
        } else {
            validate()
            field.hideKeyboard(context)
        }
    }

    fun setFieldEnabled(enabled: Boolean) {
        field.isEnabled = enabled
        if (enabled) {
            field.setState(AndesTextfieldState.IDLE)
        } else {
            field.setState(AndesTextfieldState.DISABLED)
        }
    }

    /**
     * Notifies onValidationChange on every call, even when the value is unchanged.
     */
    fun setValid(isValid: Boolean) {
        this.isValid = isValid
        onValidationChange(isValid)
    }

    override fun getText(): String? = field.getText()

    fun validate() {
        // A null text returns early and leaves the previous state and helper untouched.
        val text = field.getText() ?: return
        val bankValidation = autoSuggestFieldInteractor.findSelectedValidation()
        // With no selected option, the field's own validations run in list order and the first
        // failure wins. Its message shows only if it has one, but the field is marked invalid
        // either way.
        if (bankValidation == null) {
            fieldConfig.validations?.forEach { validation ->
                if (!validation.isValid(text)) {
                    validation.errorMessage?.let { message ->
                        field.setHelper(message)
                        field.setState(AndesTextfieldState.ERROR)
                    }
                    setValid(false)
                    return
                }
            }
        } else {
            // Check for MIN_LENGTH first
            fieldConfig.validations?.find { it.type == ValidationType.MIN_LENGTH }?.let { minLengthValidation ->
                if (!minLengthValidation.isValid(text)) {
                    minLengthValidation.errorMessage?.let { message ->
                        field.setHelper(message)
                        field.setState(AndesTextfieldState.ERROR)
                    }
                    setValid(false)
                    return
                }
            }

            // Then check the validation of the selected option
            if (!bankValidation.isValid(text)) {
                bankValidation.errorMessage?.let { message ->
                    field.setHelper(message)
                    field.setState(AndesTextfieldState.ERROR)
                }
                setValid(false)
                return
            }
        }

        // Reached only when every applicable check passes, so any previous error helper is cleared
        // and validity is reported as true.
        field.setHelper(null)
        field.setState(AndesTextfieldState.IDLE)
        setValid(true)
    }

    override fun isValid(): Boolean {
        return isValid
    }
}
