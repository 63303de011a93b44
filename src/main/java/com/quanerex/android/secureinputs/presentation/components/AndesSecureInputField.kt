/*
 * Abstract ConstraintLayout that inflates a secure-inputs layout and drives the Andes text field
 * inside it through property setters and helper methods. Setting label, helper, placeholder or
 * showCounter stores the value and forwards it to binding.textfield. applyModel configures masking
 * and a length limit from a MaskedInputModel. Under a mask, each text change clears any error
 * state and then calls the subclass hook onMaskTextChanged. showError and resetErrorState move the
 * field between ERROR and IDLE and swap the helper text, while subclasses supply attribute parsing
 * and the reaction to masked changes.
 */
package com.quanerex.android.secureinputs.presentation.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_face.j5
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.core.interfaces.CoreInterface
import com.quanerex.android.secureinputs.databinding.SecureInputsTextfieldBinding
import com.quanerex.android.secureinputs.model.MaskedInputModel

abstract class AndesSecureInputField constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Assigned once in init, after the layout is inflated into this view; every setter and helper
     * below reads it.
     */
    val binding : SecureInputsTextfieldBinding

    var label: String? = null
        set(value) {
            field = value
            // A null value is turned into an empty string, which setInputLabel ignores, so the
            // text field's label is only changed by a non-empty value.
            setInputLabel(value.orEmpty())
        }

    var helper: String? = null
        set(value) {
            field = value
            setInputHelper(value.orEmpty())
        }

    var placeholder: String? = null
        set(value) {
            field = value
            setPlaceholderText(value)
        }

    /**
     * Fallback message for showError when it receives an empty string; it has no setter, so
     * assigning it does not change the field.
     */
    var messageError: String? = null

    var showCounter: Boolean = false
        set(value) {
            field = value
            setVisibilityCounter(value)
        }

    /**
     * Looked up by id inside the Andes text field on every access instead of being cached.
     */
    private val andesEditText: AppCompatEditText
        get() = binding.textfield.findViewById<AppCompatEditText>(com.quanerex.android.andesui.R.id.andes_textfield_edittext)

    var inputEvent: CoreInterface? = null

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.secure_inputs_text_field, this)
        binding = SecureInputsTextfieldBinding.bind(this)
        // The showCounter property initializer does not run its setter, so the counter is pushed
        // to the text field explicitly here.
        setVisibilityCounter(false)
        // Installs ActionModeDisabler as the selection action mode callback of the inner edit
        // text.
        andesEditText.customSelectionActionModeCallback = ActionModeDisabler()
    }

    private fun setPlaceholderText(placeholderText: String?) {
        if (placeholderText != null) {
            binding.textfield.placeholder = placeholderText
        }
    }

    private fun setInputHelper(inputHelper: String) {
        if (inputHelper.isNotEmpty()) {
            binding.textfield.helper = inputHelper
        }
    }

    private fun setInputLabel(inputLabel: String) {
        if (inputLabel.isNotEmpty()) {
            binding.textfield.label = inputLabel
        }
    }

    /**
     * Null leaves the filters untouched; a value replaces the whole filter list with one
     * LengthFilter, e.g. 16 limits the input to 16 characters.
     */
    private fun setLength(length: Int?) {
        length?.let {
            binding.textfield.textFilters = listOf(InputFilter.LengthFilter(it))
        }
    }

    open fun setEventListener(event: CoreInterface) {
        this.inputEvent = event
    }

    private fun setState(state: AndesTextfieldState) {
        binding.textfield.state = state
    }

    private fun setVisibilityCounter(showCounter: Boolean) {
        binding.textfield.showCounter = showCounter
    }

    /**
     * Recomputed from the text field through the j5 calls on every read; length below depends on
     * it.
     */
    internal val value: String
        get() = j5.h(j5.d(binding.textfield))

    fun setDefaultText(number: String) {
        binding.textfield.text = number
    }

    abstract fun setUpAttrs(attrs: AttributeSet?)

    /**
     * A non-empty mask installs a mask watcher whose callback first clears an ERROR state and then
     * calls onMaskTextChanged. An empty mask calls z0 on the field and installs a
     * ComponentTextWatcher bound to this view instead. Both branches set a numeric input type.
     */
    open fun setMask(mask: String) {
        if (mask.isNotEmpty()) {
            binding.textfield.setTextFieldMask(
                mask = mask,
                onTextChange = object : TextFieldMaskWatcher.OnTextChange {
                    override fun a(text: String) {
                        resetErrorState()
                        onMaskTextChanged()
                    }
                }
            )
            binding.textfield.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            binding.textfield.z0()
            binding.textfield.setTextWatcher(ComponentTextWatcher(this))
            binding.textfield.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    val length: Int
        get() = value.length

    fun setIndeterminate() {
        binding.textfield.setIndeterminate()
    }

    abstract fun onMaskTextChanged()

    fun setRightContentIcon(
        drawable: Drawable? = null,
        drawableCompat: (suspend () -> Drawable?)?,
        listener: View.OnClickListener? = null
    ) {
        // Switches the right slot to ICON mode, then passes the drawable, the suspend drawable
        // loader and the click listener on, with fixed values for the last three arguments.
        binding.textfield.rightContent = AndesTextfieldRightContent.ICON
        binding.textfield.setRightIcon(
            drawable,
            drawableCompat,
            listener,
            null,
            false,
            true
        )
    }

    fun setRightContentClear() {
        binding.textfield.rightContent = AndesTextfieldRightContent.CLEAR
    }

    fun setLeftDropdown(
        options: List<String>,
        defaultIndex: Int = 0,
        action: (Int) -> Unit,
        width: Int = 0
    ) {
        with(binding.textfield) {
            setFloatingMenuWidth(width)
            // Each option string becomes a new dropdown d instance with a(it) applied. The order
            // is kept, so defaultIndex indexes into options.
            setLeftDropdown(options.map { com.quanerex.android.andesui.dropdown.d().apply { a(it) } }, defaultIndex, action)
        }
    }

    fun applyModel(model: MaskedInputModel){
        // A null mask takes the empty-mask branch of setMask, and a null length leaves the filters
        // unchanged.
        setMask(model.mask.orEmpty())
        setLength(model.length)
    }

    fun resetErrorState() {
        // Acts only in ERROR state. It restores the stored helper text that showError replaced and
        // returns the field to IDLE; in any other state it does nothing.
        if (binding.textfield.state == AndesTextfieldState.ERROR) {
            binding.textfield.helper = helper
            setState(AndesTextfieldState.IDLE)
        }
    }

    fun showError(errorMessage: String) {
        // An empty errorMessage falls back to messageError. For example, showError("") with
        // messageError "Invalid" shows "Invalid" in ERROR state, while if both are empty the field
        // goes to IDLE with an empty helper.
        binding.textfield.helper = errorMessage.ifEmpty { messageError.orEmpty() }
        if (binding.textfield.helper?.isNotEmpty() == true) {
            setState(AndesTextfieldState.ERROR)
        } else {
            setState(AndesTextfieldState.IDLE)
        }
    }
}
