/*
 * Binds one configured form field to a text field: init fills in the label, placeholder and
 * starting text from the config and text map, then attaches a watcher that notifies on focused
 * edits and revalidates whenever the text is non-empty. validate runs the configured checks in
 * order, shows the first failure's mapped error and marks the field invalid, or otherwise clears
 * the error. Each result is pushed to onValidationChange so the owning form can track overall
 * validity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.cardform.presentation.ui.custom.FocusChangeDispatcher
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountFormResponse

class RutFieldInteractor(
    private val activity: AppCompatActivity,
    private val textfield: AndesTextfield,
    private val config: AccountFormResponse.Field,
    text: String?,
    private val onValidationChange: (Boolean) -> Unit,
    private val onChangeListener: () -> Unit,
    private val textMap: Map<String, String>
) : InputField2 {
    /**
     * Setting the text runs validate, so code-driven changes update isValid and the callback just
     * as typing does.
     */
    override var text: String?
        get() = textfield.text
        set(value) {
            textfield.text = value
            validate()
        }

    override var isValid: Boolean = false

    init {
        textfield.label = textMap[config.label]
        textfield.placeholder = textMap[config.placeholder]
        // This runs before the watcher is attached, so the starting text fires no change callback
        // or validation.
        textfield.text = text ?: ""

        // Focus changes are forwarded to the shared dispatcher
        textfield.onFocusChangeListener = FocusChangeDispatcher(this, 28)

        var deleting = false
        var typed = false

        textfield.setTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Edits made while unfocused return here without calling onChangeListener.
                if (textfield.hasFocus()) {
                    onChangeListener()
                } else {
                    return
                }

                if (validateOnFocusLost && !textfield.hasFocus()) {
                    validate()
                }

                if (!typed && !deleting) {
                    typed = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                deleting = after < count
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    validate()
                }
            }
        })

        // The field starts valid even if the initial text would fail its checks, because validate
        // is not called here.
        isValid = true
    }

    var validateOnFocusLost: Boolean = false

    fun validate() {
        // A null text leaves isValid and the shown state unchanged.
        val text = textfield.text ?: return

        val validations = config.validations
        if (validations != null) {
            for (validation in validations) {
                if (!validation.isValid(text)) {
                    // If the error key has no mapped message, the helper and state stay as they
                    // were, yet the field is still marked invalid.
                    textMap[validation.errorMessage]?.let {
                        textfield.helper = it
                        textfield.state = AndesTextfieldState.ERROR
                    }
                    isValid = false
                    onValidationChange(false)
                    return
                }
            }
        }

        // InputField was validated
        textfield.helper = null
        textfield.state = AndesTextfieldState.IDLE
        isValid = true
        onValidationChange(true)
    }

    /**
     * Enabling sets IDLE even over a shown error; isValid is not touched.
     */
    override fun setEnabled(enabled: Boolean) {
        textfield.isEnabled = enabled

        if (enabled) {
            textfield.state = AndesTextfieldState.IDLE
        } else {
            textfield.state = AndesTextfieldState.DISABLED
        }
    }
}
