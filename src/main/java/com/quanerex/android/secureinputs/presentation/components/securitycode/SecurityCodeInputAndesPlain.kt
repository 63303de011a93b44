/*
 * Security code text field built on SecureInputsTextField, with a padlock icon on the right. Setup
 * reads the label, helper, error message and a length (default 3) from XML, binds a
 * SecurityCodeModel, stores it in model and runs onInputChanged once. The constructor then
 * installs a focus listener that reruns onInputChanged on a blur that follows a touch made while
 * the field had no focus. onInputChanged compares the trimmed text length with the model's length.
 */
package com.quanerex.android.secureinputs.presentation.components.securitycode

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.model.securitycode.SecurityCodeModel
import com.quanerex.android.secureinputs.presentation.components.SecureInputsTextField
import com.quanerex.android.secureinputs.presentation.components.SecurityCodeInputContract

@Deprecated("This lib is outdated and will be removed in the future.")
class SecurityCodeInputAndesPlain : SecureInputsTextField<SecurityCodeModel, SecurityCodeEventListener>, SecurityCodeInputContract {

    /**
     * Set by a touch made while unfocused; the focus listener clears it after it reruns the check.
     */
    private var touchedOutsideFocus: Boolean = false

    /**
     * Stays null when setUpAttrs receives no attribute set; expectedLength is then null and no
     * text can match it.
     */
    private var model: SecurityCodeModel? = null

    override fun onInputChanged() {
        val input = binding.input
        val expectedLength = model?.length
        val text = input.text
        // Complete means non-empty with a trimmed length equal to the model length: with length 3,
        // "123" and " 123 " match, "12" does not.
        val isComplete = !text.isNullOrEmpty() && input.text?.trim()?.length == expectedLength

        // A set event never has the listener type, so the cast always fails
        if (inputEvent != null) {
            throw ClassCastException()
        }
        if (inputEvent != null) {
            throw ClassCastException()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (!hasFocus()) {
            touchedOutsideFocus = true
        }
        return super.dispatchTouchEvent(ev)
    }

    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs) {
        // Runs before the focus listener is installed, so the first onInputChanged call inside
        // setUpAttrs cannot come from a blur.
        setUpAttrs(attrs)
        binding.input.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && touchedOutsideFocus) {
                onInputChanged()
                touchedOutsideFocus = false
            }
        }
    }

    @Suppress("DEPRECATION", "UnsafeCast")
    override fun setUpAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it, R.styleable.SecureInputsSecurityCode, 0, 0
            )
            with(typedArray) {
                label = getString(R.styleable.SecureInputsSecurityCode_secure_inputs_label).orEmpty()
                helper = getString(R.styleable.SecureInputsSecurityCode_secure_inputs_helper).orEmpty()
                messageError = getString(R.styleable.SecureInputsSecurityCode_secure_inputs_message_error)
                    .orEmpty()
                val securityCodeModel = SecurityCodeModel(
                    getInt(R.styleable.SecureInputsSecurityCode_secure_inputs_length, 3)
                )
                bindModel(securityCodeModel)
                // model is assigned before onInputChanged so that the first check already sees the
                // expected length.
                model = securityCodeModel
                onInputChanged()
                binding.input.setRightIcon(ContextCompat.getDrawable(context, R.drawable.secure_inputs_padlock), null)
            }
        }
    }
}
