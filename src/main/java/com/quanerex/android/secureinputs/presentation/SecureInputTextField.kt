/*
 * Abstract base view that inflates the secure-input layout, binds it, and forwards configuration
 * to the Andes text field held in binding.input. The label, helper, placeholder and counter
 * setters push their values into that field as they are assigned, and applyConfig installs the
 * mask and the length limit. With a mask set, each text change clears any error and then calls the
 * subclass's onTextUpdated; without a mask, InputTextWatcher receives the changes. showError and
 * clearError switch the field between the ERROR and IDLE states.
 */
package com.quanerex.android.secureinputs.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.dropdown.DropDownItem
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.ccapcommons.extensions.fillWhiteSpaces
import com.quanerex.android.ccapcommons.extensions.value
import com.quanerex.android.secureinputs.core.InputEvent
import com.quanerex.android.secureinputs.core.InputMask
import com.quanerex.android.smarttokenization.R
import com.quanerex.android.smarttokenization.databinding.TextfieldBinding

/** SecureInputTextField extends ConstraintLayout and serves as an input text field that can be customized with label, helper, placeholder, error message, mask and length. */
abstract class SecureInputTextField(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Assigned in init. The properties below start with initializers, which set their backing
     * fields without running the custom setters, so nothing reaches binding before it exists.
     */
    val binding: TextfieldBinding

    /** Placeholder label sets text value to be used as a label */
    var label: String? = null
        set(value) {
            field = value
            setInputLabel(value.orEmpty())
        }

    /** Placeholder helper sets text value to be used as a helper */
    var helper: String? = null
        set(value) {
            field = value
            setInputHelper(value.orEmpty())
        }

    /** Placeholder text value to be used as placeholder text */
    var placeholder: String? = null
        set(value) {
            field = value
            setPlaceholderText(value)
        }

    /** Placeholder text value to be used as error message of TextField */
    var messageError: String? = null

    /** Sets visibility of counter on TextField */
    var showCounter: Boolean = false
        set(value) {
            field = value
            setVisibilityCounter(value)
        }

    /** Listener defined by customer */
    @Suppress("UnusedPrivateMember", "UnusedPrivateProperty")
    var inputEvent: InputEvent? = null

    init {
        val inflater = LayoutInflater.from(this.context)
        inflater.inflate(R.layout.secure_inputs_text_field, this)
        binding = TextfieldBinding.bind(this)
        // Called explicitly because the showCounter initializer does not run its setter, so
        // without this call the inner field's counter is never set.
        setVisibilityCounter(false)
        // Must come after the bind call, since andesEditText is a getter that looks the edit text
        // up through binding on every access.
        andesEditText.customSelectionActionModeCallback = SelectionActionModeCallback()
    }

    private val andesEditText: AppCompatEditText
        get() = binding.input.findViewById(AndesR.id.andes_textfield_edittext)

    abstract fun onTextUpdated()

    open fun setEventListener(event: InputEvent) {
        inputEvent = event
    }

    /**
     * Passed through fillWhiteSpaces on each access, so getLength counts this processed value
     * rather than the raw field text.
     */
    internal val value: String
        get() = binding.input.value.fillWhiteSpaces()

    fun getLength(): Int = value.length

    abstract fun setUpAttrs(attrs: AttributeSet?)

    /**
     * Only non-empty text is applied, so assigning null or an empty string to helper leaves the
     * field's current helper in place; setInputLabel follows the same rule.
     */
    private fun setInputHelper(value: String) {
        if (value.isNotEmpty()) binding.input.helper = value
    }

    private fun setInputLabel(value: String) {
        if (value.isNotEmpty()) binding.input.label = value
    }

    @Suppress("MagicNumber")
    private fun setLength(length: Int?) {
        // A null length leaves the filters untouched; for example, 16 installs a LengthFilter that
        // rejects input beyond 16 characters.
        length?.let {
            binding.input.setTextFilters(
                listOf(InputFilter.LengthFilter(it))
            )
        }
    }

    open fun setMask(mask: String) {
        if (mask.isNotEmpty()) {
            val input = binding.input
            input.setTextFieldMask(
                mask,
                onTextChange = TextFieldMaskWatcher.OnTextChange {
                    clearError()
                    onTextUpdated()
                }
            )
            input.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            // An empty mask removes any previous mask and routes text changes to InputTextWatcher
            // instead; both paths keep the numeric input type.
            val input = binding.input
            input.clearMask()
            input.setTextWatcher(InputTextWatcher(this))
            input.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    private fun setPlaceholderText(value: String?) {
        // Unlike label and helper, an empty string is still applied here; only null is skipped.
        value?.let { binding.input.placeholder = it }
    }

    private fun setState(state: AndesTextfieldState) {
        binding.input.state = state
    }

    private fun setVisibilityCounter(addCounter: Boolean) {
        with(binding) {
            input.showCounter = addCounter
        }
    }

    fun setDefaultText(number: String) {
        binding.input.text = number
    }

    fun setIndeterminate() {
        binding.input.setIndeterminate()
    }

    fun setLeftDropdown(
        options: List<String>,
        defaultIndex: Int = 0,
        action: (Int) -> Unit,
        menuWidth: Int = 0,
    ) {
        val input = binding.input
        input.setFloatingMenuWidth(menuWidth)
        // Each option string becomes a DropDownItem titled with it, in list order, so defaultIndex
        // refers to positions in options.
        val items = options.map { option ->
            DropDownItem().apply { title = option }
        }
        input.setLeftDropdown(items, defaultIndex, action)
    }

    fun setRightContentClear() {
        binding.input.rightContent = AndesTextfieldRightContent.CLEAR
    }

    fun setRightContentIcon(
        drawable: Drawable? = null,
        loadIcon: (suspend () -> Drawable)?,
        listener: View.OnClickListener? = null,
    ) {
        val input = binding.input
        input.rightContent = AndesTextfieldRightContent.ICON
        input.setRightIcon(drawable, loadIcon, listener, withTint = true)
    }

    fun applyConfig(model: InputMask) {
        // A null mask becomes empty and takes the unmasked path; the length filter is applied
        // after the mask.
        setMask(model.mask.orEmpty())
        setLength(model.length)
    }

    /** Restores the helper text and idle state if the field is showing an error. */
    fun clearError() {
        val input = binding.input
        if (input.state == AndesTextfieldState.ERROR) {
            // Writes the helper property directly, so a null helper reaches the field here,
            // whereas the helper setter skips empty values.
            input.helper = helper
            setState(AndesTextfieldState.IDLE)
        }
    }

    /** Shows [errorMessage], or [messageError] when it is empty, and sets the error state if there is any text. */
    fun showError(errorMessage: String) {
        val input = binding.input
        input.helper = errorMessage.ifEmpty { messageError.orEmpty() }
        // Reads the helper back from the field. For example, showError("") with messageError null
        // leaves the helper empty and the state IDLE, so that call also clears an earlier error.
        if (!input.helper.isNullOrEmpty()) {
            setState(AndesTextfieldState.ERROR)
        } else {
            setState(AndesTextfieldState.IDLE)
        }
    }
}
