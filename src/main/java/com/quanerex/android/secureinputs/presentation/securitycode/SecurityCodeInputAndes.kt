/*
 * Security code input that wraps a code-style text field inflated into this ConstraintLayout.
 * Construction reads label, helper, error text and length from attributes, then connects a
 * completion bridge and a text listener, and both receive this view. SecurityCodeTextListener
 * reads eventListener, value and length from here to report each change.
 */
package com.quanerex.android.secureinputs.presentation.securitycode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textfield.style.AndesTextfieldCodeStyle
import com.quanerex.android.secureinputs.core.SecureInputsComponent
import com.quanerex.android.secureinputs.model.SecurityCodeLength
import com.quanerex.android.smarttokenization.R
import com.quanerex.android.smarttokenization.SmartTokenizationLayouts
import com.quanerex.android.smarttokenization.databinding.SmartTokenizationCodeInputBinding

class SecurityCodeInputAndes(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), SecureInputsComponent<SecurityCodeEventListener> {

    /**
     * Declared before the setters and the init block, so binding exists by the time setUpAttrs
     * assigns label and helper.
     */
    internal val binding = SmartTokenizationCodeInputBinding.bind(
        LayoutInflater.from(context).inflate(SmartTokenizationLayouts.secure_inputs_code_andes, this)
    )

    /**
     * Reads the field's live text each time it is accessed.
     */
    internal val value: String get() = binding.input.text.toString()

    internal val length: Int get() = value.length

    /**
     * Each assignment is passed on to the inner input, with null shown as an empty label.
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
     * Only stored here, and nothing in this view displays it.
     */
    var messageError: String? = null

    private fun setInputHelper(helper: String) {
        binding.input.helper = helper
    }


    private fun setInputLabel(label: String) {
        binding.input.label = label
    }

    private fun setLength(codeStyle: AndesTextfieldCodeStyle) {
        binding.input.style = codeStyle
    }

    /**
     * Set through setEventListener. It stays null until then, in which case text changes report
     * nothing.
     */
    internal var eventListener: SecurityCodeEventListener? = null

    init {
        setUpAttrs(attrs)
        // Attributes are applied before the listeners are attached, so applying the initial
        // configuration sends no events.
        binding.input.setOnCompleteListener(SecurityCodeValidationBridge(this))
        val textListener = SecurityCodeTextListener(this)
        binding.input.setOnTextChangeListener(textListener)
    }

    private fun setUpAttrs(attrs: AttributeSet?) {
        attrs?.let { attrSet ->
            context.theme.obtainStyledAttributes(
                attrSet,
                R.styleable.SecureInputsSecurityCode,
                0, 0
            ).apply {
                label = getString(R.styleable.SecureInputsSecurityCode_secure_inputs_label) ?: ""
                helper = getString(R.styleable.SecureInputsSecurityCode_secure_inputs_helper) ?: ""
                messageError =
                    getString(R.styleable.SecureInputsSecurityCode_secure_inputs_message_error)
                        ?: ""
                applyModel(
                    SecurityCodeLength(
                        length = getInt(
                            R.styleable.SecureInputsSecurityCode_secure_inputs_length, 3
                        )
                    )
                )
            }
        }
    }

    fun applyModel(model: SecurityCodeLength) {
        // Exactly 4 selects the four-box style. Any other length, such as 3 or 5, falls back to
        // the three-box style.
        setLength(if (model.length == 4) AndesTextfieldCodeStyle.FOURSOME else AndesTextfieldCodeStyle.THREESOME)
    }

    override fun setEventListener(event: SecurityCodeEventListener) {
        eventListener = event
    }
}
