/*
 * Validates and reformats an identification number field whose rule set and formatting depend on a
 * document type chosen elsewhere and passed in through updateIdentificationType. The focus,
 * change-callback and validate flow mirrors the plain field validator. In addition,
 * afterTextChanged rewrites the text through formatText: NIT values of ten characters get the NIT
 * pattern, and other types are parsed as a number and passed to formatAmount. identificationType
 * is shared state that selects both the formatting and the subset of validations used.
 * startValidation gates type updates until the field has been focused once.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.digital_accounts_components.extensions.clearError
import com.mercadopago.android.moneyout.commons.utils.fillHashPlaceholders
import com.mercadopago.android.moneyout.commons.utils.formatAmount
import com.mercadopago.android.moneyout.commons.utils.hideKeyboard
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.AccountFormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.enums.IdTypeOptions
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.ValidationType

class IdentificationFieldValidator(
    private val context: AppCompatActivity,
    val field: AndesTextfield,
    private val fieldConfig: AccountFormResponse.Field,
    initialValue: String?,
    private val onValidationChange: (Boolean) -> Unit,
    private val onChangeListener: () -> Unit
) : McoFormField {

    private var startValidation = false
    /**
     * Stays null until updateIdentificationType accepts CC, CE or NIT. Any value other than NIT,
     * including null, uses the non-NIT formatting and rules.
     */
    private var identificationType: String? = null
    override var isValid = false
        private set
    override val text: String?
        get() = field.text

    init {
        field.apply {
            setLabel(fieldConfig.label)
            setPlaceholder(fieldConfig.placeholder)
            text = initialValue ?: ""
            setOnFocusChangeListener { _, hasFocus -> onFocusChanged(hasFocus) }
            setTextWatcher(object : TextWatcher {
                private var isRunning = false

                override fun afterTextChanged(s: Editable?) {
                    if (!field.hasFocus()) return
                    onChangeListener()
                    if (startValidation && !field.hasFocus()) validate()

                    // formatText assigns field.text, which fires this watcher again. The nested
                    // call sees isRunning true and returns, so formatting does not recurse.
                    if (isRunning) return
                    isRunning = true
                    formatText(s.toString())
                    isRunning = false
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    when {
                        !s.isNullOrEmpty() -> validate()
                        else -> field.clearError()
                    }
                }
            })
        }
        isValid = true
    }

    private fun onFocusChanged(hasFocus: Boolean) {
        when {
            hasFocus -> startValidation = true
            else -> {
                validate()
                field.hideKeyboard(context)
            }
        }
    }

    fun formatText(id: String) {
        if (identificationType == IdTypeOptions.NIT.value) {
            // Separators are stripped so that already formatted input can be formatted again. For
            // example, "900.123.456-7" becomes "9001234567", which has ten characters and goes to
            // the pattern.
            val text = id.replace(".", "")
                .replace("-", "")
                .replace(",", "")

            val formattedText = when (text.length) {
                10 -> fillHashPlaceholders(text, "###.###.###-#")
                else -> id
            }
            field.text = formattedText
            // Rewriting the text would otherwise move the caret, so it is placed back at the end.
            field.setSelection(formattedText.length)
        } else if (id.isNotEmpty()) {
            // Separators are removed before parsing, so "1.234" is read as 1234.0 and then passed
            // to formatAmount. Empty non-NIT text is left untouched.
            val amountNumber = id.replace(".", "")
                .replace("-", "")
                .replace(",", "").toDouble()
            val formattedAmount = amountNumber.formatAmount()
            field.text = formattedAmount
            field.setSelection(formattedAmount.length)
        }
    }

    fun updateIdentificationType(documentType: String?) {
        // Until the field has gained focus, type changes are ignored and identificationType keeps
        // its previous value.
        if (!startValidation) return
        when (documentType) {
            IdTypeOptions.CC.value,
            IdTypeOptions.CE.value,
            IdTypeOptions.NIT.value -> {
                // The current text is reformatted under the new type first, so validate then
                // checks the reformatted value against the matching rule set.
                identificationType = documentType
                formatText(field.text.toString())
                validate()
            }
            else -> {
                // Do Nothing
            }
        }
    }

    fun validate() {
        val value = field.text ?: return
        val validations = fieldConfig.validations
        // The non-NIT list drops the four NIT-specific rule types and the NIT list drops the three
        // card rule types. Any other rule type appears in both lists.
        val identificationValidations = validations?.filter {
            it.type != ValidationType.INVALID_NIT &&
                it.type != ValidationType.MIN_LENGTH_NIT && it.type != ValidationType.MAX_LENGTH_NIT &&
                it.type != ValidationType.REGEX_NIT
        }
        val nitValidations = validations?.filter {
            it.type != ValidationType.MIN_LENGTH_CARD && it.type != ValidationType.MAX_LENGTH_CARD &&
                it.type != ValidationType.REGEX_CARD
        }

        // A null identificationType counts as non-NIT here, matching formatText.
        if (identificationType != IdTypeOptions.NIT.value) {
            identificationValidations?.forEach { validation ->
                if (validation.isValid(value).not()) {
                    validation.errorMessage?.let {
                        field.apply {
                            setHelper(it)
                            setState(AndesTextfieldState.ERROR)
                        }
                    }
                    isValid = false
                    onValidationChange(false)
                    return
                }
            }
        } else {
            nitValidations?.forEach { validation ->
                if (validation.isValid(value).not()) {
                    validation.errorMessage?.let {
                        field.apply {
                            setHelper(it)
                            setState(AndesTextfieldState.ERROR)
                        }
                    }
                    isValid = false
                    onValidationChange(false)
                    return
                }
            }
        }
        // Reached when every rule in the chosen subset passes or no rules are configured. Any
        // earlier error state and helper text are cleared.
        field.setState(AndesTextfieldState.IDLE)
        field.setHelper(null)
        isValid = true
        onValidationChange(true)
    }
}
