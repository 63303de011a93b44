/*
 * Security code field built on SecureInputTextField. Construction reads label, helper, error text
 * and length from XML attributes, caps input at that length and installs a focus dispatcher. Each
 * text update sends a Filled event and then a Length event to the registered
 * SecurityCodeEventListener. A touch that arrives while the field lacks focus is recorded in
 * touched.
 */
package com.quanerex.android.secureinputs.presentation.securitycode

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.quanerex.android.cardform.presentation.ui.custom.FocusChangeDispatcher
import com.quanerex.android.secureinputs.core.SecureInputsComponent
import com.quanerex.android.secureinputs.model.SecurityCodeLength
import com.quanerex.android.secureinputs.presentation.SecureInputTextField
import com.quanerex.android.smarttokenization.R

class SecurityCodeEditText(
    context: Context,
    attrs: AttributeSet? = null
) : SecureInputTextField(context = context, attrs = attrs),
    SecureInputsComponent<SecurityCodeEventListener> {

    /**
     * Becomes true after a touch is dispatched without focus and is never reset.
     */
    private var touched: Boolean = false
    /**
     * Number of characters required for isFilled. It stays 3 unless the length attribute sets
     * another value.
     */
    private var expectedLength: Int = 3

    init {
        setUpAttrs(attrs)
        setEventListener()
    }

    private fun setLength(length: Int) {
        // Caps the text at length characters through a LengthFilter.
        binding.input.setTextFilters(listOf(InputFilter.LengthFilter(length)))
    }

    private fun setEventListener() {
        binding.input.onFocusChangeListener = FocusChangeDispatcher(this, 16)
    }

    override fun onTextUpdated() {
        with(binding.input) {
            text.run {
                val security = text?.trim().toString()
                // Filled means non-empty text whose trimmed length equals expectedLength. With a
                // length of 3, "123" is filled, but "12" is not.
                val isFilled = !isNullOrEmpty() && security.length == expectedLength
                (inputEvent as SecurityCodeEventListener?)?.onEvent(EventSecurityCode.Filled(isFilled))
                (inputEvent as SecurityCodeEventListener?)?.onEvent(EventSecurityCode.Length(this@SecurityCodeEditText.length))
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (!hasFocus()) touched = true
        return super.dispatchTouchEvent(event)
    }

    override fun setUpAttrs(attrs: AttributeSet?) {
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
                // The length falls back to 3 when the attribute is absent.
                val length = SecurityCodeLength(
                    length = getInt(
                        R.styleable.SecureInputsSecurityCode_secure_inputs_length,
                        3
                    )
                )
                // The order matters here: the filter and expectedLength are set before
                // onTextUpdated, so the initial Filled event is checked against the configured
                // length rather than the default of 3.
                applyConfig(length)
                setLength(length.length)
                expectedLength = length.length
                onTextUpdated()
                binding.input.setRightIcon(ContextCompat.getDrawable(context, R.drawable.secure_inputs_padlock), null)
            }
        }
    }
}
