/*
 * Wraps an AndesTextfield for a form field, checking its text first against the field's own rules
 * and then against a rule supplied by a linked auto-suggest interactor. Label and placeholder are
 * looked up in textMap by the config keys. validate() runs when validationStateLive emits a
 * non-null value, when the text becomes empty, on setText, and on focus loss if isFromClipBoard()
 * returns true. Each run updates helper, state, isValid and onValidationChange together through
 * setValid.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.digital_accounts_components.extensions.clearError
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.Validation
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.ValidationType
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountFormResponse

class TextFieldInteractor(
    private val context: AppCompatActivity,
    private val field: AndesTextfield,
    private val fieldConfig: AccountFormResponse.Field,
    initialValue: String?,
    private val onValidationChange: (Boolean) -> Unit,
    private val onChangeListener: () -> Unit,
    private val interactor: InputField?,
    private val textMap: Map<String, String>,
    private val isFromClipBoard: () -> Boolean
) : InputField {

    /**
     * Requires the interactor argument to be an AutoSuggestFieldInteractor; the cast throws
     * otherwise, including when it is null.
     */
    private val autoSuggestInteractor: AutoSuggestFieldInteractor = interactor as AutoSuggestFieldInteractor
    /**
     * Starts true, so isValid() reports true before any validation has run.
     */
    private var isValid = true
    private var hasPendingValidation = false

    init {
        field.apply {
            label = textMap[fieldConfig.label]
            placeholder = textMap[fieldConfig.placeholder]
            text = initialValue ?: ""
        }

        // Observed with the activity as lifecycle owner, so values are delivered only while it is
        // active; a null value triggers nothing.
        autoSuggestInteractor.validationStateLive.observe(context) { onValidationFetched(it) }

        field.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Losing focus validates only when isFromClipBoard() returns true.
                if (isFromClipBoard()) {
                    validate()
                }
            }
        }
        field.setTextWatcher(object : TextWatcher {
            var hasTyped = false
            var isDeleting = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                isDeleting = after < count
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Emptying the field validates at once so the rules apply to the empty text; any
                // other edit clears the error until the next validation.
                if (s.isNullOrEmpty()) {
                    validate()
                } else {
                    field.clearError()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Edits made while unfocused, such as those from setText, do not notify
                // onChangeListener.
                if (!field.hasFocus()) return
                onChangeListener()
                if (hasPendingValidation && !field.hasFocus()) validate()
                if (!hasTyped && !isDeleting) {
                    hasTyped = true
                }
            }
        })
    }

    override fun getText(): String? = field.text

    override fun isValid() = isValid

    override fun setEnabled(enabled: Boolean) {
        field.apply {
            isEnabled = enabled
            if (enabled) {
                // Enabling resets the state to IDLE only when no helper text is set; otherwise the
                // current state is kept.
                if (helper.isNullOrEmpty()) {
                    state = AndesTextfieldState.IDLE
                }
            } else {
                state = AndesTextfieldState.DISABLED
            }
        }
    }

    override fun setText(text: String?) {
        field.setText(text)

        validate()
    }

    /**
     * Keeps the stored flag and the callback in step; every outcome of validate() passes through
     * here.
     */
    private fun setValid(isValid: Boolean) {
        this.isValid = isValid
        onValidationChange(isValid)
    }

    private fun onValidationFetched(validation: Validation?) {
        if (validation != null) {
            validate()
        }
    }

    private fun validate() {
        // Separators are stripped before checking, so "12.345.678-9" is checked as "123456789"; a
        // null text skips validation entirely.
        val text = field.text?.replace(".", "")?.replace("-", "")?.replace(",", "")
            ?: return

        // The order matters here.
        //
        // First the input is checked against the field's own validations; the first one that fails
        // sets its mapped error message, if there is one, and marks the field as invalid.

        fieldConfig.validations?.forEach {
            if (!it.isValid(text)) {
                // The message is looked up in textMap; with no mapping the field is still marked
                // invalid, but helper and state are left unchanged.
                textMap[it.errorMessage]?.let { errorMsg ->
                    field.helper = errorMsg
                    field.state = AndesTextfieldState.ERROR
                }
                setValid(false)
                return
            }
        }

        // Then the input is checked against the validation provided by the auto-suggest field

        autoSuggestInteractor.findMatchingValidation()
            ?.let {
                // Only the first MIN_LENGTH rule in the field's own config is considered, and only
                // when the stripped text fails it.
                val failedMinLengthValidation =
                    fieldConfig.validations?.firstOrNull { validation -> validation.type == ValidationType.MIN_LENGTH }
                        ?.takeIf { minLengthValidationFirst -> !minLengthValidationFirst.isValid(text) }

                if (failedMinLengthValidation != null) {
                    failedMinLengthValidation.let {
                        // Unlike the field's own rules, messages in this branch are used directly
                        // rather than through textMap.
                        it.errorMessage?.let { errorMsg ->
                            field.helper = errorMsg
                            field.state = AndesTextfieldState.ERROR
                        }

                        setValid(false)
                        return
                    }
                }
                // the input does not satisfy the auto-suggest field's validation,
                // so we set the error message and return
                if (!it.isValid(text)) {
                    it.errorMessage?.let { errorMsg ->
                        field.helper = errorMsg
                        field.state = AndesTextfieldState.ERROR
                    }
                    setValid(false)
                    return
                }
            }

        // all validations passed, so we set the field as valid
        field.helper = null
        field.state = AndesTextfieldState.IDLE
        setValid(true)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
