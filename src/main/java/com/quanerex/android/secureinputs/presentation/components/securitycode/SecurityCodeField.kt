/*
 * A secure input field for a card security code whose expected length comes from XML and defaults
 * to 3. setUpAttrs applies a SecurityCodeLengthModel, keeps it in lengthModel for
 * onMaskTextChanged, and shows a padlock drawable as the right icon. Focus changes of the inner
 * input go to a FocusChangeDispatcher, and a touch that reaches the field while it is unfocused
 * sets touched.
 */
package com.quanerex.android.secureinputs.presentation.components.securitycode

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.quanerex.android.cardform.presentation.ui.custom.FocusChangeDispatcher
import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.model.securitycode.SecurityCodeLengthModel
import com.quanerex.android.secureinputs.presentation.components.AndesSecureInputField
import com.quanerex.android.secureinputs.presentation.components.SecureInputCallbacks

internal class SecurityCodeField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AndesSecureInputField(context, attrs), SecureInputCallbacks {
    var touched = false
    /**
     * Declared before init, so its null initializer runs first and the value set by setUpAttrs
     * survives; placed below init, the initializer would reset it to null.
     */
    var lengthModel: SecurityCodeLengthModel? = null

    init {
        setUpAttrs(attrs)
        binding.input.setOnFocusChangeListener(
            FocusChangeDispatcher(
                this,
                13
            )
        )
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!hasFocus()) {
            touched = true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun setUpAttrs(attrs: AttributeSet?) {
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
            val securityCodeLengthModel = SecurityCodeLengthModel(
                length = typedArray.getInt(R.styleable.SecureInputsSecurityCode_secure_inputs_length, 3)
            )
            applyModel(securityCodeLengthModel)
            // Assigned before onMaskTextChanged so that its first run sees the configured length
            // instead of null.
            lengthModel = securityCodeLengthModel
            onMaskTextChanged()
            binding.input.setRightIcon(
                ContextCompat.getDrawable(context, R.drawable.secure_inputs_padlock), null, null, null, false)
            lengthModel = securityCodeLengthModel
        }
    }

    override fun onMaskTextChanged() {
        binding.run {
            // A null lengthModel makes maxLength 0, so hasHelperMsg is then false; with length 3,
            // "12" gives true and "123" gives false.
            val maxLength = lengthModel?.length
            val hasHelperMsg = !input.text.isNullOrEmpty() &&
                (input.text?.trim()?.length ?: 0) < (maxLength ?: 0)
        }
        if (inputEvent != null) {
            throw ClassCastException()
        }
        if (inputEvent != null) {
            throw ClassCastException()
        }
    }
}
