/*
 * A card-number text field that formats input through a mask, validates it, and reports changes as
 * CardNumberInputEvent values to an optional CardNumberInputListener. Setup runs from the
 * constructor: setUpAttrs reads the XML attributes and calls updateModel. updateModel either sets
 * up the CLABE branch, with an 18-place mask and completion judged by the counter, or calls
 * setMask with a card mask. The watcher that setMask installs reruns onMaskTextChanged on each
 * change, which validates the text. It then calls handleCardNumberChange, which refreshes
 * binNumber, lastFourDigits and clabeValue. The text and mask survive recreation through
 * SavedState.
 */
package com.quanerex.android.secureinputs.presentation.components.cardnumber

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import com.google.android.gms.internal.mlkit_vision_face.j5
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher
import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.model.cardnumber.CardNumberInput
import com.quanerex.android.secureinputs.presentation.components.AndesSecureInputField
import com.quanerex.android.secureinputs.presentation.components.SecureInputMarker
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberInputEvent.Clabe
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberInputEvent.Empty
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberInputEvent.InputValid
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberInputEvent.LastFourDigits
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberInputEvent.Length
import com.quanerex.android.secureinputs.presentation.components.cardnumber.ValidationType.Complete
import com.quanerex.android.secureinputs.presentation.components.cardnumber.ValidationType.ExtraValidation
import com.quanerex.android.secureinputs.presentation.components.cardnumber.ValidationType.Luhn
import com.quanerex.android.secureinputs.presentation.extensions.TextChangeAdapter
import com.dalleza.android.carddrawer.model.ProgressIndicatorCallbacks

internal class CardNumberInputAndes(context: Context, attrs: AttributeSet? = null) :
    AndesSecureInputField(context, attrs), SecureInputMarker {

    /**
     * Holds at most the first BIN_LENGTH (8) characters of the value that handleCardNumberChange
     * derives from the text. It is written through CardNumberCallback kind 1 on every change.
     */
    var binNumber: String? = null
        internal set
    /**
     * In setMask this is the whole mask length including separators, so MODEL_MASK gives 19.
     * setInputRules sets it in the CLABE branch. It is fed to the Complete validation.
     */
    private var maxLength = 0
    /**
     * Comes from CardNumberInput.hasLuhnValidation and is passed as enableLuhnValidation to the
     * Luhn check. It starts as true, so the first setUpAttrs call forwards true.
     */
    private var clabeEnabled = true
    var lastFourDigits: String? = null
        private set
    var clabeValue: String? = null
        private set
    /**
     * Set by setMask and setInputRules. handleCardNumberChange compares it with length to decide
     * when the last four digits have been reached.
     */
    private var maskDigitCount = 0
    private var validations: List<Validation> = emptyList()
    /**
     * The active mask. It is saved in SavedState and reapplied on restore.
     */
    private var mask = MODEL_MASK

    init {
        // Without this, the view's onSaveInstanceState and onRestoreInstanceState are not called.
        isSaveEnabled = true
        setUpAttrs(attrs)
        binding.flagged.setRightContent(AndesTextfieldRightContent.CLEAR)
    }

    /**
     * Registers the extra, completeness and Luhn validations against the trimmed text, then posts
     * the combined result of validateAll as InputValid. Errors reach showError through
     * CardNumberCallback kinds 3 and 4. Complete is registered without callbacks.
     */
    override fun onMaskTextChanged() {
        val inputMasked = binding.flagged.text.toString().trim()
        CardNumberValidator.addValidationListener(
            ExtraValidation(cardNumber = inputMasked, validations = validations),
            CardNumberValidCallback(this, 0),
            CardNumberCallback(this, 3)
        )
        CardNumberValidator.addValidationListener(
            Complete(cardNumber = inputMasked, maxLength = maxLength),
            null,
            null
        )
        CardNumberValidator.addValidationListener(
            Luhn(cardNumber = inputMasked, enableLuhnValidation = clabeEnabled),
            CardNumberValidCallback(this, 1),
            CardNumberCallback(this, 4)
        )
        val isValid = CardNumberValidator.validateAll()
        (inputEvent as CardNumberInputListener?)?.onInputEvent(InputValid(isValid))
    }

    /**
     * In the CLABE branch the mask is fixed and completion is reported once. Otherwise the model's
     * mask, or MODEL_MASK when it is null, is installed and onMaskTextChanged runs at once, so
     * listeners get a fresh InputValid.
     */
    internal fun updateModel(cardNumberInput: CardNumberInput) {
        clabeEnabled = cardNumberInput.hasLuhnValidation
        validations = cardNumberInput.validations

        if (cardNumberInput.hasSupportClabeText) {
            setInputRules()
            setUpClearableTextInputEditText(maxLength, binding.flagged)
            notifyCompletion()
        } else {
            cardNumberInput.mask?.let { 
                setMask(it)
            } ?: setMask(MODEL_MASK)

            onMaskTextChanged()
        }
    }

    /**
     * Swaps any watcher for CLABE_MASK restricted to ALLOWED_CHARS, and routes text changes
     * through TextChangeAdapter. The counter is hidden, then set to MAX_COUNTER.
     */
    private fun setUpClearableTextInputEditText(
        countDigits: Int,
        andesTextField: AndesTextfield
    ) {
        andesTextField.setTextWatcher(null)
        andesTextField.setShowCounter(false)

        ProgressIndicatorCallbacks(andesTextField, this, countDigits, 11).run {
            andesTextField.setTextFieldMask(
                mask = CLABE_MASK,
                allowedChars = ALLOWED_CHARS,
                addMaskWatcher = TextChangeAdapter(this),
            )
        }

        andesTextField.setCounter(MAX_COUNTER)
    }

    /**
     * Clears the text filters and sizes maxLength and maskDigitCount from CLABE_MASK, so the
     * Complete check and the last-four logic use the CLABE length.
     */
    private fun setInputRules() {
        binding.flagged.setTextFilters(null)
        val length = j5.h(CLABE_MASK).length
        maxLength = length
        maskDigitCount = length
        mask = mask
    }

    /**
     * Posts InputValid(true) only when the text is non-null and its length equals the field's
     * counter. Null text counts as invalid.
     */
    private fun notifyCompletion() {
        binding.flagged.let {
            val text = it.text
            val valid = text != null && text.length == it.counter
            (inputEvent as CardNumberInputListener?)?.onInputEvent(InputValid(valid))
        }
    }

    /**
     * Parcels that are not a SavedState go straight to the superclass. Otherwise the mask and its
     * watcher are reapplied before setDefaultText, so the restored text is entered under the
     * restored mask.
     */
    public override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)

        setMask(state.mask)
        setDefaultText(state.text)
    }

    /**
     * An empty mask falls back to MODEL_MASK. The old mask and watcher are cleared before the new
     * ones are attached, and the field's text is then written back through setText with a numeric
     * input type.
     */
    @Suppress("MagicNumber")
    override fun setMask(mask: String) {
        val validMask = mask.ifEmpty { MODEL_MASK }
        maxLength = validMask.length
        maskDigitCount = j5.h(validMask).length
        this.mask = validMask

        binding.flagged.run {
            clearTextFieldMask()
            setTextWatcher(null)
            setTextFieldMask(
                mask = validMask,
                addMaskWatcher = object : TextFieldMaskWatcher.OnTextChange {
                    override fun a(text: String) {
                        val digitsForValidation =
                            j5.g(this@CardNumberInputAndes.binding.flagged.text)
                        // With at least one but fewer than CHECK_DIGITS (8) characters, Empty is
                        // posted: 5 characters, for example, gives Empty. With none, only the
                        // error state is reset. At 8 or more, neither branch runs.
                        when {
                            digitsForValidation.length < CHECK_DIGITS &&
                                digitsForValidation.isNotEmpty() -> {
                                (inputEvent as CardNumberInputListener?)?.onInputEvent(Empty)
                            }
                            digitsForValidation.isEmpty() -> resetErrorState()
                        }

                        // Validation runs on every change, before the BIN, last-four and CLABE
                        // values are refreshed.
                        onMaskTextChanged()
                        handleCardNumberChange(j5.h(validMask).length, text)
                    }
                },
            )
            setText(j5.g(this@CardNumberInputAndes.binding.flagged.text))
            setInputType(InputType.TYPE_CLASS_NUMBER)
        }
    }

    /**
     * Receives the active mask's length figure and the formatted text on each change, and posts
     * BinCompleted, Length, LastFourDigits and Clabe events as they apply.
     */
    private fun handleCardNumberChange(
        maskDigitsLength: Int,
        formattedCardNumber: String
    ) {
        j5.a(formattedCardNumber, maskDigitsLength, CardNumberCallback(this, 0))

        // The BIN is taken from the first digits of the card number
        val binHandler = CardNumberCallback(this, 1)
        val digits = j5.h(formattedCardNumber)
        // With 5 characters in digits, all 5 become the BIN. With 16, substring(0, 8) keeps the
        // first 8.
        if (digits.length < BIN_LENGTH) {
            binHandler(digits)
        } else {
            binHandler(digits.substring(0, BIN_LENGTH))
        }

        // Re-registered on each change. Clearing the field resets the error state and posts Empty
        // (kind 2).
        binding.flagged.setOnTextClearedListener(CardNumberCallback(this, 2))

        (inputEvent as CardNumberInputListener?)?.onInputEvent(Length(length))

        // partialIndex turns negative once length exceeds maskDigitCount minus 4. With
        // maskDigitCount 16, a length of 13 gives -1, and drop(12) then keeps what follows the
        // twelfth character.
        val partialIndex = maskDigitCount - length - LAST_FOUR_DIGITS
        val targetIndex = maskDigitCount - LAST_FOUR_DIGITS
        if (partialIndex < 0) {
            lastFourDigits = j5.g(formattedCardNumber).drop(targetIndex)
            (inputEvent as CardNumberInputListener?)?.onInputEvent(
                LastFourDigits(j5.g(formattedCardNumber).drop(targetIndex))
            )
        }

        // Only a length of exactly CLABE_DIGITS (18) stores and posts the value. The formatted
        // text is kept as it is.
        if (length == CLABE_DIGITS) {
            clabeValue = formattedCardNumber
            (inputEvent as CardNumberInputListener?)?.onInputEvent(Clabe(formattedCardNumber))
        }
    }

    /**
     * Stores the superclass state, the value from getValue and the active mask, for
     * onRestoreInstanceState to read back.
     */
    public override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState(), getValue(), mask)
    }

    /**
     * With null attrs nothing runs, so updateModel is not called from here. With CLABE support the
     * mask passed is EMPTY_MASK, which the CLABE branch does not use. Otherwise it is the XML mask
     * or MODEL_MASK.
     */
    override fun setUpAttrs(attrs: AttributeSet?) {
        attrs?.let {
            context.theme.obtainStyledAttributes(
                it,
                R.styleable.SecureInputsCardNumber,
                DEFAULT_INDEX,
                0
            ).apply {
                label = getString(R.styleable.SecureInputsCardNumber_secure_inputs_label)
                helper = getString(R.styleable.SecureInputsCardNumber_secure_inputs_helper)
                messageError =
                    getString(R.styleable.SecureInputsCardNumber_secure_inputs_message_error)
                placeholder =
                    getString(R.styleable.SecureInputsCardNumber_secure_inputs_placeholder)
                val mask = getString(R.styleable.SecureInputsCardNumber_secure_inputs_mask)
                val hasSupportClabe =
                    getBoolean(R.styleable.SecureInputsCardNumber_secure_inputs_has_support_clabe,
                        false)
                updateModel(
                    CardNumberInput(
                        mask =
                        if (hasSupportClabe) EMPTY_MASK
                        else mask ?: MODEL_MASK,
                        hasLuhnValidation = clabeEnabled,
                        validations = validations,
                        hasSupportClabeText = hasSupportClabe
                    )
                )
            }
        }
    }

    /**
     * The write order (superclass state, text, mask) must match the read order in
     * createFromParcel. A null string read back throws through !!.
     */
    internal class SavedState(
        internal val state: Parcelable?,
        val text: String,
        val mask: String
    ) : BaseSavedState(state) {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(state, flags)
            dest.writeString(text)
            dest.writeString(mask)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(
                        source.readParcelable<Parcelable>(SavedState::class.java.classLoader),
                        source.readString()!!,
                        source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    internal companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Sixteen '#' places in four groups of four. CLABE_MASK has 18, matching CLABE_DIGITS.
         */
        private const val MODEL_MASK = "#### #### #### ####"
        private const val CLABE_MASK = "##################"
        private const val EMPTY_MASK = ""
        private const val ALLOWED_CHARS = "1234567890"
        private const val MAX_COUNTER = 16
        private const val CLABE_DIGITS = 18
        private const val CHECK_DIGITS = 8
        private const val BIN_LENGTH = 8
        private const val LAST_FOUR_DIGITS = 4
    }
}
