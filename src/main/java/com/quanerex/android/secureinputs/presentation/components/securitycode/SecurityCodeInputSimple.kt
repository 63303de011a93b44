/*
 * Security code field built on SecureInputsTextSimple whose look and limits come from XML
 * attributes: outline or plain style, placeholder, text and background colors, appearances, icons,
 * clear button, label, error text, helper text and a code length (default 3). The length becomes
 * an InputFilter.LengthFilter on the inner input, so typing stops at that many characters. After
 * the attributes, setupListeners adds a SecurityCodeTextWatcher that receives this view, plus a
 * focus listener. A touch made while unfocused sets a flag, and the next blur with the flag set
 * calls onInputChanged and clears it.
 */
package com.quanerex.android.secureinputs.presentation.components.securitycode

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.gms.internal.mlkit_vision_face.L4
import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.model.securitycode.SecurityCodeModel
import com.quanerex.android.secureinputs.presentation.components.SecureInputsTextSimple
import com.quanerex.android.secureinputs.presentation.components.SecurityCodeInputContract
import com.quanerex.android.secureinputs.presentation.components.textfield.SecureInputFieldStyle

@Deprecated("This lib is outdated and will be removed in the future.")
class SecurityCodeInputSimple : SecureInputsTextSimple<SecurityCodeModel, SecurityCodeEventListener>,
    SecurityCodeInputContract {
    /**
     * Set by a touch that arrives while the field has no focus; cleared by the focus listener once
     * the blur check has run.
     */
    private var touchedOutsideFocus: Boolean = false

    /**
     * Assigned only in setUpAttrs when attrs is non-null; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: SecurityCodeModel

    /**
     * Records the touch before normal dispatch; a touch while already focused leaves the flag as
     * it was.
     */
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
        // Attributes come first, so the length filter is already on the input when the watcher and
        // focus listener are added.
        setUpAttrs(attrs)
        setupListeners()
    }

    @Suppress("UnsafeCast")
    override fun setUpAttrs(attrs: AttributeSet?) {
        // With a null attribute set nothing here runs: no style or filter is applied and model
        // stays unassigned.
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it, R.styleable.SecureInputsSecurityCodeSimple, 0, 0
            )
            with(typedArray) {
                // Attribute value 6 selects the outline style
                setStyle(
                    if (getInt(R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_style, 0) == 6) {
                        SecureInputFieldStyle.OUTLINE
                    } else {
                        SecureInputFieldStyle.PLAIN
                    }
                )
                placeholder =
                    getString(
                        R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_placeholder
                    ).orEmpty()
                placeholderAppearance = L4.g(
                    this,
                    R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_placeholder_appearance
                )
                setTextColor(
                    L4.d(
                        this,
                        R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_text_color
                    )
                )
                textAppearance = L4.g(
                    this,
                    R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_text_appearance
                )
                // The clear button stays off unless the attribute turns it on.
                clearButtonMode = getBoolean(
                    R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_clear_button_mode,
                    false
                )
                setBackgroundColor(
                    L4.d(
                        this,
                        R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_background_color
                    )
                )
                iconLeft =
                    L4.g(this, R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_icon_left)
                iconRight =
                    L4.g(
                        this,
                        R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_icon_right
                    )
                label =
                    getString(R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_label).orEmpty()
                messageError = getString(
                    R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_message_error
                )
                    .orEmpty()
                helper = getString(R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_helper).orEmpty()
                // The length attribute defaults to 3 when the layout does not set it.
                model = SecurityCodeModel(
                    getInt(R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_length, 3)
                )
                // The filter follows the model, so with length 4 at most four characters can be
                // typed or pasted in.
                setLength(model.length)
            }
        }
    }

    private fun setLength(length: Int) {
        // Assigns a new array holding only this filter, so any filter the input had before is
        // replaced.
        textField.input.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    /**
     * Called explicitly from the constructor after setUpAttrs; both listeners go on the inner
     * input rather than on this view.
     */
    override fun setupListeners() {
        textField.input.run {
            addTextChangedListener(SecurityCodeTextWatcher(this@SecurityCodeInputSimple))
            // Reruns the check only on a loss of focus that follows an unfocused touch, then
            // resets the flag so the next blur needs a new touch.
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && touchedOutsideFocus) {
                    onInputChanged()
                    touchedOutsideFocus = false
                }
            }
        }
    }
}
