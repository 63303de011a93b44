/*
 * Wraps a text field: init sets its label, placeholder and text, then a watcher reformats typed
 * digits and validates each non-empty change against fieldConfig.validations. validateInput
 * normalises the text, applies the rules in order, updates helper and state, and reports through
 * onValidationChange, while isValid returns the last result.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.digital_accounts_components.extensions.clearError
import com.mercadopago.android.moneyout.commons.utils.fillHashPlaceholders
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountFormResponse

internal class TextfieldFormField(
    private val context: AppCompatActivity,
    private val field: AndesTextfield,
    private val fieldConfig: AccountFormResponse.Field,
    initialText: String?,
    private val onValidationChange: (Boolean) -> Unit,
    private val onChangeListener: () -> Unit,
    private val textMap: Map<String, String>
) : InputField {

    private var isValidated = false
    /**
     * Set on the first focus gain; nothing shown resets it.
     */
    private var wasFocused = false

    init {
        field.setLabel(textMap[fieldConfig.label])
        field.setPlaceholder(textMap[fieldConfig.placeholder])
        field.text = initialText ?: ""

        // Agregar manejo del evento onFocusChange
        field.setOnFocusChangeListener { _, isFocus ->
            if (isFocus) {
                wasFocused = true
            }
        }

        field.setTextWatcher(object : TextWatcher {

            // Guards against re-entry when the setText below triggers this watcher again.
            private var isFormatting = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No se requiere acción antes de cambiar el texto
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //ClearText Mientras Se Esta Escribiendo
                if (!s.isNullOrEmpty()) return validateInput()
                clearError(field)
            }

            override fun afterTextChanged(s: Editable?) {
                // Changes made while the field lacks focus, such as through setText, skip
                // onChangeListener and reformatting.
                if(!field.hasFocus()) return
                onChangeListener()
                // Validar si el campo perdió el foco y el usuario ha interactuado con él
                if (wasFocused && !field.hasFocus()) {
                    validateInput()
                }
                if (isFormatting) {
                    return
                }
                isFormatting = true
                val rawString = "$s"
                // Separators are stripped before counting, so "1234567-8" gives 8 digits and the
                // mask "#.###.###-#", 9 digits use "##.###.###-#", and any other count keeps the
                // raw text.
                val digits = rawString.replace(".", "").replace("-", "").replace(",", "")
                val formattedString: String = when (digits.length) {
                    8 -> digits.fillHashPlaceholders("#.###.###-#")
                    9 -> digits.fillHashPlaceholders("##.###.###-#")
                    else -> rawString
                }
                field.setText(formattedString)
                field.setSelection(formattedString.length);
                isFormatting = false
            }
        })

        // Starts valid, so isValid is true until a rule first fails.
        isValidated = true
    }

    private fun validateInput() {
        val rawText = field.text ?: return
        //Rut with dots and dash
        val rutWithDotAndDash = "(\\d{1,3}(?:[\\.|\\,]\\d{1,3}){2}-[\\dkK])"
        //Rut without dot
        val rutWithoutDot = "(\\d{7,8}([\\d|kK]))"
        // Text in either accepted shape, such as "12.345.678-K" or "12345678K", is checked as
        // "12345678K"; anything else is checked exactly as typed.
        val text = if (Regex("$rutWithDotAndDash|$rutWithoutDot").matches(rawText)) rawText.replace(
            ".", ""
        ).replace("-", "").replace(",", "") else rawText
        // The first failing rule ends the loop, so later rules are not checked and only its
        // message is shown.
        for (rule in fieldConfig.validations.orEmpty()) {
            if (!rule.isValid(text)) {
                // If textMap lacks the message key, helper and state stay as they were, yet the
                // field is still reported invalid.
                textMap.get(rule.errorMessage)?.let {
                    field.setHelper(it)
                    field.state = AndesTextfieldState.ERROR
                }
                isValidated = false
                onValidationChange(false)
                return
            }
        }
        field.setHelper(null)
        field.state = AndesTextfieldState.IDLE
        isValidated = true
        onValidationChange(true)
    }

    override fun getText(): String? = field.text

    override fun isValid(): Boolean = isValidated

    override fun setEnabled(enabled: Boolean) {
        field.isEnabled = enabled
        if (enabled) {
            // Enabling always resets the state to IDLE, which hides any ERROR left by validation.
            field.state = AndesTextfieldState.IDLE
        } else {
            field.state = AndesTextfieldState.DISABLED
        }
    }

    override fun setText(text: String?) {
        field.text = text
        validateInput()
    }

}
