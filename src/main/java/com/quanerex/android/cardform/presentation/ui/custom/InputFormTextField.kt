/*
 * A vertical form field that pairs a label with an AndesTextfield and fills it from a
 * FieldUiModel: input type, placeholder, hint or error helper text, a length window, an optional
 * mask and a regex pattern. bindData stores the model values and then calls configureInput.
 * configureInput picks the mask and the min and max length, for the card-number field from the
 * card patterns through findMaskRange, and hands the mask to setMask. The mask callback in setMask
 * can call configureInput again when the typed length leaves the current range, and maskRetryCount
 * limits how often this repeats. The error flag and message survive a configuration change through
 * InputSavedState.
 */
package com.quanerex.android.cardform.presentation.ui.custom

import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.internal.mlkit_vision_face.b4
import com.google.android.gms.internal.mlkit_vision_face.c4
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.cardform.R
import com.quanerex.android.cardform.databinding.CardFormInputFieldBinding
import com.quanerex.android.cardform.presentation.model.CardPatternUi
import com.quanerex.android.cardform.presentation.model.ErrorType
import com.quanerex.android.cardform.presentation.model.FieldUiModel
import com.quanerex.android.cardform.presentation.model.TypeInput
import com.quanerex.android.cardform.presentation.ui.formentry.FormType
import com.quanerex.android.ccapcommons.extensions.orEmptyText
import com.quanerex.android.ccapcommons.extensions.setAccessibilityLabel

@Suppress("TooManyFunctions")
class InputFormTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with this view as the parent and then binds to this same view, so the
     * child views exist before bind looks them up.
     */
    private val binding: CardFormInputFieldBinding = LayoutInflater.from(context).run {
        inflate(R.layout.cardform_input_form_textfield, this@InputFormTextField)
        CardFormInputFieldBinding.bind(this@InputFormTextField)
    }

    /**
     * Kotlin runs initializers and init blocks in the order they are declared, so binding is
     * already set here, while the fields below it are not yet initialized; the listener reads
     * touchedWithoutFocus only later, on a focus change.
     */
    init {
        orientation = VERTICAL
        // Gaining focus clears the flag and losing focus leaves it unchanged; dispatchTouchEvent
        // is what sets it.
        binding.cardFormInputField.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            touchedWithoutFocus = if (hasFocus) false else touchedWithoutFocus
        }
    }

    private var infoHint = ""
    private var messageError = ""
    /**
     * Saved and restored with the instance state and shown again by bindData while hasError is
     * true; clearError resets it to null.
     */
    private var errorMessage: String? = null
    private var pattern = ""
    /**
     * minLength and maxLength form the inclusive length window for isValid; for the card number
     * they come from maskRange, otherwise from the mask length or the maxLength argument.
     */
    private var minLength = 0
    private var maxLength = 0
    private var hasError = false
    private var touchedWithoutFocus = false
    private var inputType: Int = InputType.TYPE_CLASS_NUMBER
    private var fieldName = ""
    private var cardPatternsUi: List<CardPatternUi>? = null
    /**
     * Counts back-to-back reconfigurations started from the mask callback; any callback that
     * reaches onChange resets it to 0.
     */
    private var maskRetryCount: Int = 0

    private var maskRange: MaskRange? = null
    /**
     * A digit-length window, open at startAt and closed at endAt, together with the mask to use
     * for it; findMaskRange matches a length L when startAt < L <= endAt.
     */
    data class MaskRange(
        val startAt: Int,
        val endAt: Int,
        val mask: String,
    )

    /**
     * The helper TextView is looked up inside the AndesTextfield by the andesui id and is null
     * when that view is not found.
     */
    private fun getHelper(): TextView? =
        input.findViewById<TextView>(com.quanerex.android.andesui.R.id.andes_textfield_helper)

    private var onMaskChangeListener: (mask: String) -> Unit = {}
    private var clearAction: () -> Unit = {}

    /**
     * Does nothing unless an error is showing; otherwise it restores the hint text and the IDLE
     * state.
     */
    fun clearError() {
        if (hasError) {
            binding.cardFormInputField.setHelper(infoHint)
            binding.cardFormInputField.setState(AndesTextfieldState.IDLE)
            errorMessage = null
            hasError = false
        }
    }

    /**
     * Order matters: fieldName, cardPatternsUi and pattern must be set before configureInput,
     * which branches on them. Null model values keep whatever was stored before, so patterns from
     * an earlier bind remain.
     */
    fun bindData(data: FieldUiModel, textChanged: (String) -> Unit) {
        input.setShowCounter(false)
        fieldName = data.name
        data.cardPatternsUi?.let { cardPatternsUi = it }
        data.validationMessage?.let { setMessageError(it) }
        data.hintMessage?.let { setInfoHint(it) }
        setInputType(TypeInput.fromString(data.type).inputType)
        setLabel(data.title)
        setPlaceholder(data.placeholder.orEmpty())
        setPattern(data.validationPattern.orEmpty())

        val helper = getHelper()
        helper?.apply {
            setMaxLines(1)
            setEllipsize(TextUtils.TruncateAt.END)
            isSingleLine = true
        }

        if (data.name == FormType.CARD_NUMBER.type) {
            setCardNumberAccessibility(data.accessibility?.field)
        }

        // After a restore with hasError true, the saved message is shown again instead of the
        // hint.
        if (hasError) showErrorMessage(
            errorMessage
        ) else binding.cardFormInputField.setHelper(infoHint)

        // An empty value and a null search direction mean the card-number branch takes only its
        // first or last case here.
        configureInput(
            textChanged,
            data.mask,
            data.maxLength,
            "",
            null
        )
    }

    /**
     * Sets the length filter, min and max length, and mask. The card number uses maskRange, which
     * is kept and reused between calls; other fields derive the limits from the mask or from
     * maxLength.
     */
    fun configureInput(onChange: ((String) -> Unit)?, mask: String?, maxLength: Int, reformattedValue: String,
                       forwardSearch: Boolean?
    ) {
        val isCardNumberName = fieldName == FormType.CARD_NUMBER.type

        if (isCardNumberName) {
            val cardPatternsUi = cardPatternsUi
            var maskRange = maskRange
            val maskValue = mask.orEmpty()

            when {
                // With no patterns the window starts at 0 and ends at maxLength, or at the mask
                // length without spaces when maxLength is 0; for example, mask "#### ####" with
                // maxLength 0 gives endAt 8.
                cardPatternsUi.isNullOrEmpty() ->
                    maskRange = MaskRange(
                        startAt = 0,
                        endAt = if (maxLength == 0) maskValue.replace(" ", "").length else maxLength,
                        mask = b4.g(maskValue),
                    )

                // Reached from the mask callback. true scans the patterns first to last, false
                // scans last to first, and null keeps the current range; if nothing matches, the
                // current range is kept as well.
                maskRange != null && reformattedValue.isNotEmpty()-> {
                    if(forwardSearch == true){
                        findMaskRange(cardPatternsUi, reformattedValue, cardPatternsUi.indices)
                            ?.also { maskRange = it }
                    } else if(forwardSearch == false){
                        findMaskRange(cardPatternsUi, reformattedValue, cardPatternsUi.indices.reversed())
                            ?.also { maskRange = it }
                    }
                }

                else -> {
                    // Used on the first bind with patterns, or when no range or value exists yet;
                    // the list is non-empty here because the first case caught null or empty.
                    maskRange = MaskRange(
                        startAt = 0,
                        endAt = cardPatternsUi.first().cardNumberMaxLength,
                        mask = b4.g(cardPatternsUi.first().mask),
                    )
                }
            }

            // Stored back so that checkLengthRange, getMaxLength and the next call see the new
            // range.
            this.maskRange = maskRange
            // Never null at this point: every case above either assigns a range or keeps a range
            // already checked as non-null.
            val endMask = maskRange!!.mask
            // one character of room beyond the mask length
            setFilters(listOf(InputFilter.LengthFilter(endMask.length + 1)))
            setMinLength(maskRange!!.startAt)
            setMaxLength(maskRange!!.endAt)
            setMask(endMask, onChange)
        } else {
            // For other fields, a non-empty processed mask fixes the length: a 5-character mask
            // gives a filter of 5 and valid lengths 4 to 5. Without a mask, the limits are 0 to
            // maxLength.
            val endMask = mask?.let { b4.g(it) }
            var max = maxLength
            var min = 0
            if (endMask?.isNotEmpty() == true) {
                max = endMask.length
                min = max - 1
            }

            setFilters(listOf(InputFilter.LengthFilter(max)))
            setMaxLength(max)
            setMinLength(min)
            setMask(endMask.orEmpty(), onChange)
        }
    }

    /**
     * Records that a touch arrived while this view had no focus, then passes the event on
     * unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (!hasFocus()) {
            touchedWithoutFocus = true
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * True only when the trimmed text length equals the maxLength field exactly; false when the
     * text is null.
     */
    val isComplete: Boolean
        get() {
            return binding.cardFormInputField.text?.trim()
                ?.let { it.length == maxLength } ?: false
        }

    /**
     * A three-way result that the mask callback uses as the search direction. With startAt 16 and
     * endAt 19, a processed length of 20 gives true, 16 gives false and 18 gives null; the result
     * is also null when there is no range.
     */
    fun checkLengthRange(s: String): Boolean? {
        return if (maskRange?.let { b4.f(s).length > it.endAt } == true) {
            true
        } else if (maskRange?.let { b4.f(s).length <= it.startAt } == true) {
            false
        } else {
            null
        }
    }

    /**
     * post queues requestFocus on the view's message queue, so it runs after the focusable flags
     * set above.
     */
    fun focusForAccessibility() {
        isFocusable = true
        isFocusableInTouchMode = true
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES

        post {
            requestFocus()
        }
    }

    /**
     * Computed again on each read from getMaxLength(), the trimmed text and the pattern.
     */
    val errorType: ErrorType
        get() = c4.c(
            getMaxLength(),
            text,
            getPattern()
        )

    /**
     * With an empty description, the accessibility delegates on both the inner EditText and the
     * textfield are cleared and no watcher is added. Otherwise the label is set for the current
     * length and a watcher keeps it up to date.
     */
    private fun setCardNumberAccessibility(contentDescription: String?) {
        with(binding.cardFormInputField) {
            val editText = this@InputFormTextField.findViewById<EditText>(editTextId)

            if(contentDescription.isNullOrEmpty()) {
                editText.accessibilityDelegate = null
                this.accessibilityDelegate = null
                return
            }

            // Captured now so that the watcher can restore the placeholder after the text is
            // emptied.
            val placeholder = this.placeholder

            this.setAccessibilityLabel(editText.text.length, this@InputFormTextField.maxLength, contentDescription)
            editText.addTextChangedListener(AccessibilityTextWatcher(this, placeholder, editText, this@InputFormTextField, contentDescription))
        }
    }

    val input: AndesTextfield
        get() = binding.cardFormInputField

    /**
     * For the card number, this is the length of the current range's processed mask, falling back
     * to the maxLength field when there is no range.
     */
    fun getMaxLength(): Int =
        if (fieldName == FormType.CARD_NUMBER.type)
            maskRange?.mask?.length ?: maxLength
        else maxLength

    fun getPattern(): String = pattern

    val text: String
        get() = binding.cardFormInputField.text.toString().trim()

    /**
     * The helper, typeface and state updates are posted to the textfield's queue, but hasError is
     * set at once, so it reads true before the UI changes.
     */
    fun showErrorMessage(message: String?) {
        binding.cardFormInputField.post {
            binding.cardFormInputField.setHelper(message)
            getHelper()?.setTypeface(Typeface.DEFAULT)
            binding.cardFormInputField.setState(AndesTextfieldState.ERROR)
        }
        hasError = true
    }

    /**
     * The trimmed text must be non-empty, have a length within minLength..maxLength inclusive and
     * match the pattern; with 4..5, a 3-character text fails.
     */
    fun isValid(): Boolean {
        val text = text
        return text.isNotEmpty() && (minLength..maxLength).contains(text.length) && matchesPattern()
    }

    /**
     * An empty pattern accepts any text. Regex.matches needs the whole text to match, the regex is
     * compiled on every call, and an invalid pattern throws PatternSyntaxException.
     */
    fun matchesPattern(): Boolean {
        return pattern.isEmpty() || Regex(pattern).matches(text)
    }

    /**
     * On each change, hides the placeholder while there is text, restores it when the text is
     * empty, and refreshes the EditText accessibility label with the length and field.maxLength.
     */
    class AccessibilityTextWatcher(
        private val textfield: AndesTextfield,
        private val placeholder: String?,
        private val text: EditText,
        private val field: InputFormTextField,
        private val contentDescription: String
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // nothing to be done
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            // A null sequence leaves the placeholder and label unchanged.
            s?.let { sequence ->
                if(sequence.isNotEmpty()){
                    textfield.setPlaceholder("")
                } else {
                    textfield.setPlaceholder(placeholder)
                }

                text.setAccessibilityLabel(
                    sequence.length,
                    field.maxLength,
                    contentDescription
                )
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // nothing to be done
        }
    }

    /**
     * The cast throws ClassCastException for any other state type. Only the focus flag, error flag
     * and message are restored; bindData later uses them to show the error again.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as InputSavedState
        super.onRestoreInstanceState(savedState.superState)
        isFocusableInTouchMode = savedState.getIsFocusableInTouchMode()
        hasError = savedState.hasError()
        errorMessage = savedState.getErrorMessage()
    }

    /**
     * Mask, lengths and pattern are not saved; bindData rebuilds them.
     */
    override fun onSaveInstanceState(): Parcelable {
        return InputSavedState(
            super.onSaveInstanceState(),
            isFocusableInTouchMode,
            hasError,
            errorMessage
        )
    }

    /**
     * Stored as two flag bytes followed by the message string; the reading constructor and
     * writeToParcel must keep this same order.
     */
    class InputSavedState : View.BaseSavedState {
        private var isFocusable = true
        private var hasError = true
        private var errorMessage: String? = null

        constructor(source: Parcel?) : super(source) {
            // With a null parcel, neither byte is read, null != FALSE holds, and both flags become
            // true.
            isFocusable = source?.readByte() != FALSE
            hasError = source?.readByte() != FALSE
            errorMessage = source?.readString()
        }

        constructor(
            superState: Parcelable?,
            isFocusable: Boolean,
            isError: Boolean,
            errorMessage: String?
        ) : super(superState) {
            this.isFocusable = isFocusable
            this.hasError = isError
            this.errorMessage = errorMessage
        }

        fun getErrorMessage(): String? = errorMessage

        fun getIsFocusableInTouchMode(): Boolean = isFocusable

        fun hasError(): Boolean = hasError

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeByte(if (isFocusable) TRUE else FALSE)
            out.writeByte(if (hasError) TRUE else FALSE)
            out.writeString(errorMessage)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<InputSavedState> {
                override fun createFromParcel(source: Parcel): InputSavedState {
                    return InputSavedState(source)
                }

                override fun newArray(size: Int): Array<InputSavedState?> {
                    return arrayOfNulls(size)
                }
            }
            private const val TRUE: Byte = 1
            private const val FALSE: Byte = 0
        }
    }

    private fun setInfoHint(message: String) {
        infoHint = message
    }

    private fun setPattern(pattern: String) {
        this.pattern = pattern
    }

    fun setFilters(filters: List<InputFilter>) = binding.cardFormInputField.setTextFilters(filters)

    /**
     * Stored so that setMask can apply it again after installing its watchers.
     */
    fun setInputType(inputType: Int) {
        binding.cardFormInputField.inputType = inputType
        this.inputType = inputType
    }

    fun setLabel(label: String) {
        binding.cardFormLabel.text = label
    }

    /**
     * A non-empty mask detaches the plain watcher, notifies onMaskChangeListener, installs the
     * mask with a digit callback and re-sets the current text. An empty mask installs only a
     * TextChangedWatcher that forwards to onChange.
     */
    fun setMask(mask: String, onChange: ((String) -> Unit)? = null) {
        if (mask.isNotEmpty()) {
            binding.cardFormInputField.apply {
                z0()
                setTextWatcher(null)
                onMaskChangeListener.invoke(mask)
                setTextFieldMask(mask, "0123456789", object : TextFieldMaskWatcher.OnTextChange {
                    override fun a(text: String) {
                        // For the card number, a length outside the range triggers configureInput
                        // with the current text and search direction. Since the check allows up to
                        // 5, at most six such passes run in a row before the text reaches
                        // onChange.
                        if(maskRetryCount <= 5 && fieldName == FormType.CARD_NUMBER.type && checkLengthRange(text) != null) {
                            maskRetryCount++
                            val reformattedValue: String = b4.f(text)
                            // The current maxLength field, which for the card number equals the
                            // previous endAt; configureInput reads it only when there are no
                            // patterns.
                            val reformattedMax: Int = this@InputFormTextField.maxLength
                            val forwardSearch: Boolean? = checkLengthRange(text)
                            configureInput(onChange, mask, reformattedMax, reformattedValue, forwardSearch)
                        } else {
                            maskRetryCount = 0
                            onChange?.invoke(text)
                        }
                    }
                })
                // Sets the current text again, with null treated by orEmptyText, and moves the
                // cursor to its end.
                setText(binding.cardFormInputField.text.orEmptyText())
            }
        } else {
            setTextWatcher(onChange)
        }
        // Applies the stored input type again after the mask or watcher has been set up.
        binding.cardFormInputField.inputType = inputType
    }

    fun setMaxLength(max: Int) {
        maxLength = max
    }

    fun setMessageError(message: String) {
        messageError = message
    }

    fun setMinLength(min: Int) {
        minLength = min
    }

    fun setOnMaskChangeListener(changeListener: (String) -> Unit) {
        onMaskChangeListener = changeListener
    }

    fun setPlaceholder(placeholder: String) {
        binding.cardFormInputField.placeholder = placeholder
    }

    /**
     * The default right content is CLEAR.
     */
    fun setRightContent(rightContent: AndesTextfieldRightContent? = AndesTextfieldRightContent.CLEAR) = binding.cardFormInputField.setRightContent(rightContent)

    /**
     * Forwards the whole text to onChange on every change; a null onChange ignores changes.
     */
    class TextChangedWatcher(
        private val onChange: ((String) -> Unit)?
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onChange?.invoke(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Puts the cursor after the last character so typing continues at the end.
     */
    fun setText(text: String) {
        binding.cardFormInputField.text = text
        binding.cardFormInputField.text?.let { binding.cardFormInputField.setSelection(it.length) }
    }

    /**
     * Swaps the textfield's watcher for one that forwards to textChanged.
     */
    private fun setTextWatcher(textChanged: ((String) -> Unit)?) {
        binding.cardFormInputField.apply {
            z0()
            setTextWatcher(TextChangedWatcher(textChanged))
        }
    }

    companion object {

        /**
         * Pattern i covers lengths above the previous pattern's cardNumberMaxLength up to its own,
         * and the first pattern starts at 0. With maxima 16 and 19, a length of 17 gives the
         * window (16,19] with the second mask. The first match in the given order wins, and the
         * result is null when nothing matches.
         */
        fun findMaskRange(cardPatternsUi: List<CardPatternUi>, reformattedValue: String, range: IntProgression): MaskRange? {
            range.forEach {
                val startAt = if (it == 0) 0 else cardPatternsUi[it - 1].cardNumberMaxLength
                val endAt = cardPatternsUi[it].cardNumberMaxLength
                val mask = cardPatternsUi[it].mask
                if (reformattedValue.length > startAt && reformattedValue.length <= endAt) {
                    return MaskRange(
                        startAt = startAt,
                        endAt = endAt,
                        mask = b4.g(mask),
                    )
                }
            }
            return null
        }
    }
}
