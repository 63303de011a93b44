/*
 * A plain or outlined security-code text field configured from XML: style, placeholder, colours,
 * text appearance, icons, clear button, label, helper, error text, and a length that defaults to
 * 3. setUpAttrs caps the input at that length with an InputFilter and keeps the length in model,
 * which SecurityCodeTextWatcher reads after each edit. onStyleApplied runs from init after
 * setUpAttrs; it attaches that watcher and sends focus changes to a FocusChangeDispatcher. Touches
 * that arrive while the field lacks focus set touched.
 */
package com.quanerex.android.secureinputs.presentation.components.securitycode

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.gms.internal.mlkit_vision_face.j5
import com.quanerex.android.cardform.presentation.ui.custom.FocusChangeDispatcher
import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.model.securitycode.SecurityCodeLengthModel
import com.quanerex.android.secureinputs.presentation.components.SecureInputCallbacks
import com.quanerex.android.secureinputs.presentation.components.SecureInputLayout
import com.quanerex.android.secureinputs.presentation.components.textfield.SecureInputFieldStyle

internal class SimpleSecurityCodeField@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SecureInputLayout(context, attrs), SecureInputCallbacks {

    /**
     * Declared before init, so its initializer runs first and does not overwrite the model that
     * setUpAttrs sets; it stays null when the view is built without attributes, and the watcher
     * then treats the length as 0.
     */
    var model: SecurityCodeLengthModel? = null
    var touched = false

    init {
        setUpAttrs(attrs)
        onStyleApplied()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!hasFocus()) {
            touched = true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun setUpAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SecureInputsSecurityCodeSimple,
                0,
                0
            )

            // Only the value 6 gives OUTLINE; the default 0 and any other value give PLAIN.
            style = when (typedArray.getInt(R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_style, 0)) {
                6 -> SecureInputFieldStyle.OUTLINE
                else -> SecureInputFieldStyle.PLAIN
            }
            placeholder = typedArray.getString(R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_placeholder) ?: ""
            placeholderAppearance = j5.e(typedArray, R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_placeholder_appearance)
            textColor = j5.b(typedArray, R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_text_color)
            textAppearance = j5.e(typedArray, R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_text_appearance)
            isClearButtonMode = typedArray.getBoolean(R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_clear_button_mode, false)
            backgroundColor = j5.b(typedArray, R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_background_color)
            iconLeft = j5.e(typedArray, R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_icon_left)
            iconRight = j5.e(typedArray, R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_icon_right)
            label = typedArray.getString(R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_label) ?: ""
            messageError = typedArray.getString(R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_message_error) ?: ""
            helper = typedArray.getString(R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_helper) ?: ""

            val securityCodeLengthModel = SecurityCodeLengthModel(
                length = typedArray.getInt(R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_length, 3)
            )
            // With length 3 the filter drops a fourth typed character and cuts longer pasted text
            // to three, so the watcher sees at most three characters.
            setLength(securityCodeLengthModel.length)
            model = securityCodeLengthModel
        }
    }

    override fun onStyleApplied() {
        with(textField.input) {
            // addTextChangedListener adds rather than replaces, so each further call to
            // onStyleApplied attaches another SecurityCodeTextWatcher.
            addTextChangedListener(SecurityCodeTextWatcher(this@SimpleSecurityCodeField))

            setOnFocusChangeListener(FocusChangeDispatcher(this@SimpleSecurityCodeField, 14))
        }
    }

    private fun setLength(length: Int) {
        // Assigning filters replaces the whole array, dropping any filter set earlier on this
        // input.
        textField.input.filters = arrayOf(InputFilter.LengthFilter(length))
    }
}
