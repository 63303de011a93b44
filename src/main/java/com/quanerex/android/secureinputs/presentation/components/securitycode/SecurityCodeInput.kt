/*
 * A security-code entry view built on a code text field inflated from
 * secure_inputs_security_code_input_andes. It reads label, helper, error text and a length from
 * XML, choosing the FOURSOME style for length 4 and THREESOME otherwise, and forwards label and
 * helper to the code field through property setters. The code field reports completion to a
 * SecurityCodeValidationListener and text changes to a SecurityCodeTextChangeListener, which calls
 * resetState to return the field to IDLE. value and length read the typed text straight from the
 * field.
 */
package com.quanerex.android.secureinputs.presentation.components.securitycode

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textfield.state.AndesTextfieldCodeState
import com.quanerex.android.andesui.textfield.style.AndesTextfieldCodeStyle
import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.databinding.SecureInputsCodeBinding
import com.quanerex.android.secureinputs.model.securitycode.SecurityCodeLengthModel
import com.quanerex.android.secureinputs.presentation.components.SecureInputCallbacks

class SecurityCodeInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), SecureInputCallbacks {

    /**
     * The null initializer writes the backing field without calling the setter, so binding need
     * not exist yet; setUpAttrs calls the setter only after init has assigned binding.
     */
    var label: String? = null
        set(value) {
            field = value

            setInputLabel(value ?: "")
        }

    var helper: String? = null
        set(value) {
            field = value

            setInputHelper(value ?: "")
        }

    /**
     * Only stored; its setter does not push anything to the code field.
     */
    var messageError: String? = null

    private val binding: SecureInputsCodeBinding

    /**
     * Recomputed from value on every read, so an empty field gives 0.
     */
    private val length: Int
        get() = value.length

    internal val value: String
        get() = binding.code.text.toString()

    init {
        // Inflating with this view as root attaches the layout for bind to read; both steps must
        // come before setUpAttrs because the label and helper setters write into binding.
        LayoutInflater.from(this.context).inflate(R.layout.secure_inputs_security_code_input_andes, this)
        binding = SecureInputsCodeBinding.bind(this)
        setUpAttrs(attrs)
        with(binding) {
            code.setOnCompleteListener(SecurityCodeValidationListener(this@SecurityCodeInput))
            code.setOnTextChangeListener(SecurityCodeTextChangeListener(this@SecurityCodeInput))

        }
    }

    override fun setEventListener(event: SecurityCodeListener) {
    }

    private fun setUpAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray: TypedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SecureInputsSecurityCode,
                0,
                0
            )
            label = typedArray.getString(R.styleable.SecureInputsSecurityCode_secure_inputs_label)
                ?: ""
            helper = typedArray.getString(R.styleable.SecureInputsSecurityCode_secure_inputs_helper)
                ?: ""
            messageError =
                typedArray.getString(R.styleable.SecureInputsSecurityCode_secure_inputs_message_error)
                    ?: ""
            val securityCodeModel = SecurityCodeLengthModel(
                length = typedArray.getInt(R.styleable.SecureInputsSecurityCode_secure_inputs_length, 3)
            )
            setLength(
                if (securityCodeModel.length == LARGE_INPUT) {
                    AndesTextfieldCodeStyle.FOURSOME
                } else {
                    AndesTextfieldCodeStyle.THREESOME
                }
            )
        }
    }

    fun resetState() {
        // Writes the code field's current helper back to it, then sets the state to IDLE;
        // SecurityCodeTextChangeListener calls this on every text change.
        binding.code.helper = binding.code.helper
        setState(AndesTextfieldCodeState.IDLE)
    }

    private fun setInputHelper(helper: String) {
        with(binding.code) {
            this.helper = helper
        }
    }

    private fun setInputLabel(label: String) {
        binding.code.label = label
    }

    private fun setLength(length: AndesTextfieldCodeStyle) {
        binding.code.style = length
    }

    private fun setState(state: AndesTextfieldCodeState) {
        binding.code.state = state
    }

    companion object {
        private const val LARGE_INPUT = 4

        internal const val DEFAULT_VALUE = 0
    }
}
