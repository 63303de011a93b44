/*
 * Binds a configured text field to its server-supplied validation rules and reports the outcome to
 * the caller through onValidationChange. The init block applies the label, placeholder and initial
 * text, then attaches a focus listener and a text watcher. Every non-empty text change and every
 * loss of focus runs validate. validate checks the rules in order and stops at the first failure,
 * which shows that rule's message and reports false; if none fails it clears the error and reports
 * true. Gaining focus sets startValidation, and losing focus also hides the keyboard.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.moneyout.commons.utils.hideKeyboard
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.AccountFormResponse

class FieldValidator(
    private val context: AppCompatActivity,
    val field: AndesTextfield,
    private val fieldConfig: AccountFormResponse.Field,
    initialValue: String?,
    private val onValidationChange: (Boolean) -> Unit,
    private val onChangeListener: () -> Unit
) : McoFormField {

    /**
     * Becomes true on the first focus gain and stays true from then on.
     */
    private var startValidation = false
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
                private var isDeleting = false

                override fun afterTextChanged(s: Editable?) {
                    // Text changes made while the field lacks focus, such as programmatic updates,
                    // skip the change callback entirely.
                    if (!field.hasFocus()) return
                    onChangeListener()
                    if (startValidation && !field.hasFocus()) validate()

                    if (isRunning || isDeleting) return
                    isRunning = true
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // after < count means text was replaced by less of it. Deleting one character
                    // gives count 1 and after 0, so isDeleting becomes true.
                    isDeleting = after < count
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    when {
                        // Empty text is not validated here, so clearing the field keeps the
                        // previous error or idle state until validate runs again.
                        !s.isNullOrEmpty() -> validate()
                        else -> { /* Nothing to do */ }
                    }
                }
            })
        }
        // isValid starts true once setup ends, so an untouched field counts as valid before any
        // rule has run.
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

    fun validate() {
        // A null text skips validation and leaves isValid and the field's visual state unchanged.
        val value = field.text ?: return
        fieldConfig.validations?.forEach { validation ->
            if (validation.isValid(value).not()) {
                // A failing rule with no message still marks the field invalid, but the field's
                // visual state is left as it was.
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
        // Reached when every rule passes or no rules are configured. It clears any helper text
        // left from an earlier failure.
        field.setState(AndesTextfieldState.IDLE)
        field.setHelper(null)
        isValid = true
        onValidationChange(true)
    }
}
