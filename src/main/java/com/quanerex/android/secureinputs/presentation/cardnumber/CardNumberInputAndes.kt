/*
 * Android text field that takes either a masked card number or, when the model supports it, an
 * 18-digit CLABE, and reports progress as EventNumber events through inputEvent. The constructor
 * reads XML attributes into a BuyerQrModel and passes it to bindModel, which either installs the
 * fixed CLABE mask or calls setMask with a card mask. On each masked text change, the card path
 * validates through the shared CardNumberValidationChain and then runs handleInput, which records
 * the BIN, last four digits and CLABE value. SavedState keeps the text and mask, and restoring
 * reapplies the mask before the text.
 */
package com.quanerex.android.secureinputs.presentation.cardnumber

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.ccapcommons.extensions.digitsOnly
import com.quanerex.android.ccapcommons.extensions.removeSpaces
import com.quanerex.android.secureinputs.model.BuyerQrModel
import com.quanerex.android.secureinputs.presentation.SecureInputsTextField
import com.quanerex.android.smarttokenization.R

class CardNumberInputAndes @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SecureInputsTextField<BuyerQrModel, InputEventListener>(context, attrs) {
    /**
     * Holds at most the first 8 digits of the input; it becomes null when the field is cleared.
     */
    var binNumber: String? = null
        private set
    /**
     * Number of digits the mask holds, such as 16 for the default mask; handleInput uses it to
     * find the last four.
     */
    var digitCount = 0
    var lastFourDigits: String? = null
        private set
    var clabeValue: String? = null
        private set
    /**
     * For card masks this counts the spaces (19 for the default mask), while the CLABE path sets
     * 18; it is passed to the LengthBin validator.
     */
    private var maxLength = 0
    private var isEnabled = true
    /**
     * Allowed values from the model, passed to the Values validator.
     */
    private var values: List<String> = listOf()
    private var mask = "#### #### #### ####"

    init {
        isSaveEnabled = true
        setUpAttrs(attrs)
        binding.textField.rightContent = AndesTextfieldRightContent.CLEAR
    }

    override fun onTextChanged() {
        validate(binding.textField.text.toString().trim())
    }

    fun bindModel(model: BuyerQrModel) {
        isEnabled = model.isEnabled
        values = model.values

        // The CLABE path drops the filters and watcher and installs an 18-position mask that only
        // accepts the digits 0-9; validity is then decided by emitValidity rather than the
        // validator chain.
        if (model.hasSupportClabe) {
            with(binding.textField) {
                textFilters = null
                val clabeLength = "##################".removeSpaces().length
                this@CardNumberInputAndes.maxLength = clabeLength
                digitCount = clabeLength
                textWatcher = null
                showCounter = false
                setTextFieldMask(
                    "##################",
                    "1234567890",
                    object : com.quanerex.android.andesui.textfield.maskTextField.b {
                        override fun onChange(text: String) {
                            // Passing 18 makes handleInput emit BinCompleted both at 8 digits and
                            // at the full 18.
                            handleInput(clabeLength, text)
                            emitValidity()
                        }
                    },
                )
                counter = 16
                emitValidity()
            }
        } else {
            // A null model mask falls back to the default card mask; setMask also maps an empty
            // mask to the same default.
            model.mask?.let(::setMask) ?: setMask("#### #### #### ####")
            validate(binding.textField.text.toString().trim())
        }
    }

    /**
     * Reports valid only when the text length equals the field's counter.
     */
    private fun emitValidity() {
        inputEvent?.onEvent(
            EventNumber.InputValid(
                binding.textField.text?.length == binding.textField.counter
            )
        )
    }

    /**
     * Queues three validators on every call: Values and CardNumber switch the field between IDLE
     * and ERROR, while LengthBin has no callbacks, so its failure only marks the input invalid.
     */
    private fun validate(value: String) {
        with(CardNumberValidationChain) {
            add(
                CardNumberValidator.Values(value, values),
                { binding.textField.state = AndesTextfieldState.IDLE },
                { binding.textField.state = AndesTextfieldState.ERROR },
            )
            add(CardNumberValidator.LengthBin(value, maxLength), null, null)
            add(
                CardNumberValidator.CardNumber(value, isEnabled),
                { binding.textField.state = AndesTextfieldState.IDLE },
                { binding.textField.state = AndesTextfieldState.ERROR },
            )
        }
        // Runs the queued validators in order and stops at the first one that fails.
        var isValid = true
        for (validation in CardNumberValidationChain.validations) {
            if (validation.validator.isValid()) {
                validation.onSuccess?.invoke()
            } else {
                validation.onError?.invoke(validation.validator.errorMessage())
                isValid = false
                break
            }
        }
        // The chain is shared, so it must be emptied here, or the next call would rerun validators
        // holding stale values alongside the new ones.
        CardNumberValidationChain.validations.clear()
        inputEvent?.onEvent(EventNumber.InputValid(isValid))
    }

    /**
     * Example: with the default mask, once 16 digits are typed the sanitized text matches
     * lengthSanitize and BinCompleted carries the first 8 digits; typing exactly 8 digits also
     * triggers it.
     */
    private fun handleInput(lengthSanitize: Int, multiPattern: String) {
        val sanitizedBin = multiPattern.replace(Regex("\\s+"), "")
        if (sanitizedBin.length == lengthSanitize || sanitizedBin.length == 8) {
            inputEvent?.onEvent(EventNumber.BinCompleted(sanitizedBin.substring(0, 8)))
        }
        val sanitizedPrefix = multiPattern.replace(Regex("\\s+"), "")
        binNumber = if (sanitizedPrefix.length < 8) sanitizedPrefix else sanitizedPrefix.substring(0, 8)
        // Registered again on every change, so clearing the field always resets binNumber.
        binding.textField.setOnTextClearedListener { binNumber = null }
        inputEvent?.onEvent(EventNumber.Length(length))

        // With a 16-digit mask, dropIndex goes negative once length passes 12; with 14 digits
        // typed, drop(12) leaves the 2 digits typed after the first 12.
        val dropIndex = digitCount - length - 4
        val dropLast = digitCount - 4

        if (dropIndex < 0) {
            lastFourDigits = multiPattern.digitsOnly().drop(dropLast)
            inputEvent?.onEvent(EventNumber.LastFourDigits(multiPattern.digitsOnly().drop(dropLast)))
        }
        // The CLABE value stores the raw masked text, not just its digits.
        if (length == 18) {
            clabeValue = multiPattern
            inputEvent?.onEvent(EventNumber.Clabe(multiPattern))
        }
    }

    /**
     * Example: "#### ####" gives maxLength 9 and digitCount 8.
     */
    override fun setMask(mask: String) {
        val formatMask = mask.ifEmpty { "#### #### #### ####" }
        maxLength = formatMask.length
        digitCount = formatMask.removeSpaces().length
        this.mask = formatMask

        binding.textField.apply {
            A0()
            textWatcher = null
            setTextFieldMask(
                formatMask,
                onTextChange = object : com.quanerex.android.andesui.textfield.maskTextField.b {
                    override fun onChange(text: String) {
                        // Between 1 and 7 digits sends Incomplete and 0 digits resets the state; 8
                        // or more digits does neither. Validation then runs before handleInput.
                        val digits = binding.textField.text.digitsOnly()
                        if (digits.length < 8 && digits.length > 0) {
                            inputEvent?.onEvent(EventNumber.Incomplete)
                        } else if (digits.length == 0) {
                            resetState()
                        }
                        onTextChanged()
                        handleInput(formatMask.removeSpaces().length, text)
                    }
                },
            )
            text = binding.textField.text.digitsOnly()
            inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    /**
     * Does nothing when attrs is null. With CLABE support an empty mask is passed; otherwise the
     * XML mask is used, or the default if it is missing. isEnabled and values still hold their
     * initial values here, because their initializers run before init.
     */
    override fun setUpAttrs(attrs: AttributeSet?) {
        attrs?.let {
            with(
                context.theme.obtainStyledAttributes(
                    it,
                    R.styleable.SecureInputsCardNumber,
                    0, 0
                )
            ) {
                label = getString(R.styleable.SecureInputsCardNumber_secure_inputs_label)
                helper = getString(R.styleable.SecureInputsCardNumber_secure_inputs_helper)
                messageError = getString(R.styleable.SecureInputsCardNumber_secure_inputs_message_error)
                placeholder = getString(R.styleable.SecureInputsCardNumber_secure_inputs_placeholder)

                val mask = getString(R.styleable.SecureInputsCardNumber_secure_inputs_mask)
                val hasSupportClabe =
                    getBoolean(R.styleable.SecureInputsCardNumber_secure_inputs_has_support_clabe, false)
                bindModel(BuyerQrModel(if (hasSupportClabe) "" else mask ?: "#### #### #### ####"
                    , isEnabled, values, hasSupportClabe))
            }
        }
    }

    /**
     * writeToParcel writes the super state, text and mask, and createFromParcel must read them
     * back in that same order; both strings are required to be non-null.
     */
    class SavedState(
        internal val state: Parcelable?, val text: String, val mask: String
    ) : View.BaseSavedState(state) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(state, flags)
            dest.writeString(text)
            dest.writeString(mask)
        }

        private class ParcelCreator : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(
                    parcel.readParcelable(SavedState::class.java.classLoader),
                    parcel.readString()!!, parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * Exposed as a static field so the Parcelable machinery can find CREATOR.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = ParcelCreator()
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return CardNumberInputAndes.SavedState(super.onSaveInstanceState(), value, mask)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        when (state) {
            is CardNumberInputAndes.SavedState -> {
                super.onRestoreInstanceState(state.superState)
                // The mask is set before defaultText, so the restored text goes through the
                // restored mask.
                setMask(state.mask)
                defaultText = state.text
            }

            else -> super.onRestoreInstanceState(state)
        }
    }
}
