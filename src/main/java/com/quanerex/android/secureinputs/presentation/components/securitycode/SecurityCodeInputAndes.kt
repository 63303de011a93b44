/*
 * A ConstraintLayout that inflates a code-style text field for a card security code and passes
 * label, helper, style and state on to it. The constructor inflates the layout into this view,
 * binds it, reads the XML attributes and only then attaches the complete and text-change
 * listeners, each of which receives this view. The length attribute, default 3, picks the FOURSOME
 * style for 4 and THREESOME for any other value. value and length read the input's live text on
 * every access rather than a stored copy.
 */
package com.quanerex.android.secureinputs.presentation.components.securitycode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textfield.state.AndesTextfieldCodeState
import com.quanerex.android.andesui.textfield.style.AndesTextfieldCodeStyle
import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.core.interfaces.InputEventListener
import com.quanerex.android.secureinputs.databinding.SecureInputsBinding
import com.quanerex.android.secureinputs.model.securitycode.SecurityCodeModel
import com.quanerex.android.secureinputs.presentation.components.SecurityCodeInputContract

@Deprecated("This lib is outdated and will be removed in the future.")
class SecurityCodeInputAndes : ConstraintLayout, SecurityCodeInputContract {

    /**
     * Assigned once in the constructor right after inflation; every change to the input goes
     * through it.
     */
    private val binding: SecureInputsBinding
    /**
     * Recomputed from value on each read, so an empty field gives 0.
     */
    private val length get() = value.length
    internal val value: String get() = binding.input.text.toString()

    @Deprecated("This lib is outdated and will be removed in the future.")
    var label: String? = null
        set(value) {
            field = value
            setInputLabel(value.orEmpty())
        }

    @Deprecated("This lib is outdated and will be removed in the future.")
    var helper: String? = null
        set(value) {
            field = value
            setInputHelper(value.orEmpty())
        }

    @Deprecated("This lib is outdated and will be removed in the future.")
    var messageError: String? = null

    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs) {
        // Inflates with this view as the root, so the layout's children become this view's
        // children, and bind then finds them there.
        LayoutInflater.from(context).inflate(
            R.layout.secure_inputs_security_code_input_andes, this
        )
        binding = SecureInputsBinding.bind(this)

        // Attributes are applied before the listeners exist, and the listeners are attached only
        // once the binding is ready.
        setUpAttrs(attrs)
        setupListeners()
    }

    private fun setupListeners() {
        binding.input.setOnCompleteListener(SecurityCodeCompleteListener(this))
        binding.input.setOnTextChangeListener(SecurityCodeTextChangeListener(this))
    }

    private fun setInputHelper(helper: String) {
        binding.input.helper = helper
    }

    private fun setInputLabel(label: String) {
        binding.input.label = label
    }

    /**
     * Takes a style rather than a number; setUpAttrs maps the length attribute to one of the two
     * styles.
     */
    private fun setLength(length: AndesTextfieldCodeStyle) {
        binding.input.style = length
    }

    private fun setState(state: AndesTextfieldCodeState) {
        binding.input.state = state
    }

    /**
     * Writes the input's current helper text back through its helper property and then returns the
     * field to the IDLE state.
     */
    fun resetState() {
        binding.input.helper = binding.input.helper
        setState(AndesTextfieldCodeState.IDLE)
    }

    @Deprecated(message = "This lib is outdated and will be removed in the future.")
    fun setEventListener(event: SecurityCodeEventListener) {
        // No implementation
    }

    @Suppress("DEPRECATION", "UnsafeCast")
    private fun setUpAttrs(attrs: AttributeSet?) {
        // Skipped when attrs is null, which leaves label, helper and messageError null and the
        // style as the layout left it.
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it, R.styleable.SecureInputsSecurityCode, 0, 0
            )
            with(typedArray) {
                label = getString(R.styleable.SecureInputsSecurityCode_secure_inputs_label).orEmpty()
                helper = getString(R.styleable.SecureInputsSecurityCode_secure_inputs_helper).orEmpty()
                messageError = getString(R.styleable.SecureInputsSecurityCode_secure_inputs_message_error)
                    .orEmpty()
                // The length attribute defaults to 3 and is wrapped in SecurityCodeModel; only its
                // length is used here.
                val model = SecurityCodeModel(
                    getInt(R.styleable.SecureInputsSecurityCode_secure_inputs_length, 3)
                )
                // Only exactly 4 selects FOURSOME, so 3, 5 or 0 all fall to THREESOME.
                setLength(if (model.length == 4) AndesTextfieldCodeStyle.FOURSOME else AndesTextfieldCodeStyle.THREESOME)
            }
        }
    }

    fun setEventListener(listener: InputEventListener?) {
        setEventListener(listener as SecurityCodeEventListener)
    }
}
