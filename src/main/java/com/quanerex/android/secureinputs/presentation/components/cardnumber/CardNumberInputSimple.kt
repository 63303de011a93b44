/*
 * Card number input on SecureInputLayout: XML attributes set the style, texts and mask, and the
 * mask watcher then calls configureInternalInput on every edit. That pass updates the clear icon,
 * queues three checks on the shared CardNumberValidator, runs them at once and reports bin,
 * validity, length and last-four events to the listener. maxLength and maskLength, written by
 * setMask, are the state each pass reads.
 */
package com.quanerex.android.secureinputs.presentation.components.cardnumber

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.KeyEvent
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher
import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.presentation.components.SecureInputLayout
import com.quanerex.android.secureinputs.presentation.components.SecureInputMarker
import com.quanerex.android.secureinputs.presentation.components.textfield.SecureInputFieldStyle
import com.quanerex.android.secureinputs.presentation.extensions.getColorValue
import com.quanerex.android.secureinputs.presentation.extensions.getResourceIdValue
import com.quanerex.android.secureinputs.presentation.extensions.setRightIcon
import com.quanerex.android.secureinputs.presentation.extensions.toMaskPattern
import com.quanerex.android.secureinputs.presentation.extensions.validateMaskLength

/**
 * CardNumberInputSimple.
 *
 * A masked card number input that validates its content and reports
 * [CardNumberEvent]s to its [CardNumberListener].
 *
 * @constructor
 * Creates a new instance of [CardNumberInputSimple].
 * @param context The Context in which the view will run.
 * @param attrs The attributes to map XML properties to this customView.
 */
class CardNumberInputSimple(
    context: Context,
    attrs: AttributeSet? = null
) : SecureInputLayout(context, attrs), SecureInputMarker {

    /**
     * Feeds the Luhn check; nothing in this class gives it another value, so the checksum always
     * runs.
     */
    private var luhnEnabled: Boolean = true

    /**
     * Rules handed to ExtraValidation; with the empty default that check always passes.
     */
    private var extraValidations: List<Validation> = emptyList()

    /**
     * Length of the whole mask string, separators included, which Complete compares with the
     * trimmed field text; the default mask gives 19.
     */
    private var maxLength: Int = 0

    /**
     * Length of the mask's pattern form, used to decide when only the last four characters remain.
     */
    private var maskLength: Int = 0

    /**
     * Applies XML attributes, the mask among them, then attaches the Enter key listener.
     */
    init {
        setUpAttrs(attrs)
        onStyleApplied()
    }

    private fun getMaxLength() = maxLength

    private fun setMaxLength(length: Int) {
        maxLength = length
    }

    companion object {
        /**
         * inputEvent must be a CardNumberListener or each cast below throws ClassCastException; a
         * null inputEvent just skips the events. text holds the unmasked characters, while the
         * checks read the masked field text.
         */
        internal fun configureInternalInput(
            secureInputLayout: CardNumberInputSimple,
            text: String,
            maskLength: Int
        ) = with(secureInputLayout) {
            when (text.isNotEmpty()) {
                // The close icon's action empties the field.
                true -> setRightIcon(textField.input, AndesR.drawable.andes_ui_close_16) { textField.input.text?.clear() }
                false -> setRightIcon(textField.input, null, secureInputLayout::clearTextFieldPaddings)
            }
            // Sends BinCompleted with whatever bin validateMaskLength hands to its callback.
            text.validateMaskLength(maskLength) { bin ->
                inputEvent?.let {
                    (it as CardNumberListener).setOnChangeListener(CardNumberEvent.BinCompleted(bin))
                }
            }
            luhnEnabled = luhnEnabled
            extraValidations = extraValidations
            // Trimming keeps the inner spaces, so Complete can compare with the full mask length,
            // while Luhn and ExtraValidation remove whitespace themselves.
            textField.input.text.toString().trim().let { trimmedText ->
                with(CardNumberValidator) {
                    // CardNumberValidator is one shared object, so these three adds and the
                    // validateAll below must run together; order matters because the first failing
                    // check stops the rest.
                    addValidation(
                        CardNumberValidation.ExtraValidation(
                            input = trimmedText,
                            extraValidation = extraValidations
                        ),
                        { textField.inputLayout.isErrorEnabled = false },
                        CardNumberCallback2(currentInstance = secureInputLayout)
                    )
                    // Complete has no callbacks: the passing extra check has just hidden the
                    // error, so an unfinished number shows none and Luhn is skipped.
                    addValidation(
                        CardNumberValidation.Complete(
                            input = trimmedText,
                            length = getMaxLength()
                        )
                    )
                    // Runs only after Complete has passed, so partial input never shows a checksum
                    // error.
                    addValidation(
                        CardNumberValidation.Luhn(
                            input = trimmedText,
                            hasLuhnValidation = luhnEnabled
                        ),
                        { textField.inputLayout.isErrorEnabled = false },
                        CardNumberCallback2(currentInstance = secureInputLayout)
                    )
                    // The listener gets this verdict on every edit, not only when it changes.
                    val valid = validateAll()
                    inputEvent?.let {
                        (it as CardNumberListener).setOnChangeListener(CardNumberEvent.InputValid(isInputValid = valid))
                    }
                }
            }
            inputEvent?.let {
                (it as CardNumberListener).setOnChangeListener(CardNumberEvent.Length(getLength()))
            }
            // Example: with maskLength 16, maskLimit is 12 and the event fires once getLength()
            // exceeds 12; dropping 12 characters from a 16-digit text leaves its last four.
            val maskLimit = secureInputLayout.maskLength - 4
            val charsMissingToComplete = secureInputLayout.maskLength - getLength() - 4
            // A negative count means fewer than four characters are left to fill, and the event
            // repeats on each later edit while that holds.
            if (charsMissingToComplete < 0) {
                inputEvent?.let {
                    (it as CardNumberListener).setOnChangeListener(
                        CardNumberEvent.LastFourDigits(
                            text.drop(maskLimit)
                        )
                    )
                }
            }
        }
    }

    /**
     * Empty input falls back to a 16-digit grouped mask, and the length filter caps the field at
     * the whole mask string, separators included.
     */
    private fun setMask(tempStrMask: String) {
        var strMask = tempStrMask
        strMask = strMask.ifEmpty {
            "#### #### #### ####"
        }

        setMaxLength(strMask.length)

        textField.input.filters = arrayOf(InputFilter.LengthFilter(strMask.length))

        maskLength = strMask.toMaskPattern().length

        // An existing watcher is removed first so two masks never format the same text, and
        // applyMask runs only on this path; the first call just installs a watcher.
        maskWatcher?.let {
            // Replace the previous watcher and apply the new mask
            textField.input.removeTextChangedListener(it)
            maskWatcher = TextFieldMaskWatcher(strMask, CardMaskWatcher(this, strMask))
            textField.input.addTextChangedListener(maskWatcher)
            applyMask(strMask)
        } ?: run {
            maskWatcher = TextFieldMaskWatcher(strMask, CardMaskWatcher(this, strMask))
            textField.input.addTextChangedListener(maskWatcher)
        }
    }

    /**
     * Does nothing when attrs is null, so no mask watcher is installed and both lengths stay 0.
     * Missing strings become empty, and the mask is applied last.
     */
    override fun setUpAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it,
                R.styleable.SecureInputsCardNumberSimple,
                0,
                0
            )

            // Only the value 6 selects OUTLINE; any other or a missing value gives PLAIN.
            val secureInputStyle = when (typedArray.getInt(
                R.styleable.SecureInputsCardNumberSimple_secure_inputs_style,
                0
            )) {
                6 -> SecureInputFieldStyle.OUTLINE
                else -> SecureInputFieldStyle.PLAIN
            }
            setStyle(secureInputStyle)
            typedArray.getString(R.styleable.SecureInputsCardNumberSimple_secure_inputs_placeholder)
                .apply { setPlaceholder(if (this != null) this else "") }
            typedArray.getResourceIdValue(R.styleable.SecureInputsCardNumberSimple_secure_inputs_placeholder_appearance)
                .apply { setPlaceholderAppearance(this) }
            typedArray.getColorValue(R.styleable.SecureInputsCardNumberSimple_secure_inputs_text_color)
                .apply { setTextColor(this) }
            typedArray.getResourceIdValue(R.styleable.SecureInputsCardNumberSimple_secure_inputs_text_appearance)
                .apply { setTextAppearance(this) }
            typedArray.getBoolean(R.styleable.SecureInputsCardNumberSimple_secure_inputs_clear_button_mode, false)
                .apply { setClearButtonMode(this) }
            typedArray.getColorValue(R.styleable.SecureInputsCardNumberSimple_secure_inputs_background_color)
                .apply { setBackgroundColor(this) }
            typedArray.getResourceIdValue(R.styleable.SecureInputsCardNumberSimple_secure_inputs_icon_left)
                .apply { setIconLeft(this) }
            typedArray.getResourceIdValue(R.styleable.SecureInputsCardNumberSimple_secure_inputs_icon_right)
                .apply { setIconRight(this) }
            typedArray.getString(R.styleable.SecureInputsCardNumberSimple_secure_inputs_label)
                .apply { setLabel(if (this != null) this else "") }
            typedArray.getString(R.styleable.SecureInputsCardNumberSimple_secure_inputs_helper)
                .apply { setHelper(if (this != null) this else "") }
            typedArray.getString(R.styleable.SecureInputsCardNumberSimple_secure_inputs_message_error)
                .apply { setMessageError(if (this != null) this else "") }
            // An absent mask reaches setMask as empty, which picks the default mask.
            typedArray.getString(R.styleable.SecureInputsCardNumberSimple_secure_inputs_mask)
                .apply { setMask(if (this != null) this else "") }
        }
    }

    /**
     * Only Enter's key-down is consumed, dropping focus from both the inner input and this layout;
     * its key-up and all other keys return false.
     */
    override fun onStyleApplied() = with(textField.input) {
        setOnKeyListener { _, keyCode, event ->
            // Enter ends the editing of the card number
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                clearFocus()
                this@CardNumberInputSimple.clearFocus()
                true
            } else {
                false
            }
        }
    }
}
