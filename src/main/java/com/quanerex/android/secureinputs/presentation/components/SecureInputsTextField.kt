/*
 * Base view that inflates the secure-inputs layout around an Andes text field and drives that
 * field; subclasses supply setUpAttrs and onInputChanged. Setting label, helper, placeholder or
 * showCounter passes the value on to the field right away. bindModel applies the model's mask and
 * max length. With a non-empty mask, edits go through a mask listener that clears any error and
 * then calls onInputChanged; with no mask, a SecureInputTextWatcher is attached instead.
 * showErrorMessage and clearErrorState switch between the ERROR and IDLE states and put the stored
 * helper text back when leaving ERROR.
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
import com.google.android.gms.internal.mlkit_vision_face.L4
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.secureinputs.core.interfaces.InputEventListener
import com.quanerex.android.secureinputs.databinding.SecureInputsBinding2
import com.quanerex.android.secureinputs.model.SecureInputModel

@Deprecated(message = "This lib is outdated and will be removed in the future.")
abstract class SecureInputsTextField<T : SecureInputModel, E : InputEventListener> : ConstraintLayout {
    /**
     * Set through setEventListener and null until a listener is given.
     */
    var inputEvent: E? = null

    @Deprecated(message = "This lib is outdated and will be removed in the future.")
    var label: String? = null
        set(value) {
            field = value
            // Null is passed on as an empty string, and setInputLabel writes only non-empty labels
            // to the field.
            setInputLabel(value.orEmpty())
        }

    @Deprecated(message = "This lib is outdated and will be removed in the future.")
    var helper: String? = null
        set(value) {
            // clearErrorState also reads this stored value and puts it back on the field after an
            // error.
            field = value
            setInputHelper(value.orEmpty())
        }

    @Deprecated(message = "This lib is outdated and will be removed in the future.")
    var placeholder: String? = null
        set(value) {
            field = value
            setPlaceholderText(value)
        }

    /**
     * Fallback text for showErrorMessage when it gets an empty message. Setting it changes nothing
     * on screen by itself.
     */
    @Deprecated(message = "This lib is outdated and will be removed in the future.")
    var messageError: String? = null

    @Deprecated(message = "This lib is outdated and will be removed in the future.")
    var showCounter: Boolean = false
        set(value) {
            field = value
            setVisibilityCounter(value)
        }

    val binding: SecureInputsBinding2
    /**
     * Read from the Andes text field on every access and never cached.
     */
    internal val value: String
        get() = L4.n(L4.f(binding.andesTextfield))
    /**
     * Derived from value, so each read goes back to the text field.
     */
    val length: Int
        get() = value.length

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val inflater = LayoutInflater.from(getContext())
        // The layout must be inflated into this view before bind runs, because bind looks up its
        // children. Hiding the counter matches showCounter's initial false.
        inflater.inflate(com.quanerex.android.secureinputs.R.layout.secure_inputs_text_field, this)
        binding = SecureInputsBinding2.bind(this)
        setVisibilityCounter(false)
        // Installs SelectionCallback on the inner edit text found by getAndesEditText.
        getAndesEditText().setCustomSelectionActionModeCallback(SelectionCallback())
    }

    abstract fun setUpAttrs(attrs: AttributeSet?)

    /**
     * The inflated text field must contain a view with this id.
     */
    private fun getAndesEditText(): AppCompatEditText {
        return binding.andesTextfield.findViewById(R.id.andes_textfield_edittext)
    }

    @Deprecated(message = "This lib is outdated and will be removed in the future.")
    fun setDefaultText(number: String) {
        binding.andesTextfield.setText(number)
    }

    /**
     * A null mask is treated as no mask. A null maxLength adds no length filter.
     */
    fun bindModel(model: T) {
        setMask(model.mask.orEmpty())
        setLength(model.maxLength)
    }

    @Deprecated(message = "This lib is outdated and will be removed in the future.")
    open fun setEventListener(event: E) {
        inputEvent = event
    }

    abstract fun onInputChanged()

    @Deprecated(message = "This lib is outdated and will be removed in the future.")
    fun setRightContentClear() {
        binding.andesTextfield.setRightContent(AndesTextfieldRightContent.CLEAR)
    }

    @Deprecated(message = "This lib is outdated and will be removed in the future.")
    fun setRightContentIcon(
        placeHolder: Drawable? = null,
        suspendedDrawable: (suspend () -> Drawable)?,
        listener: View.OnClickListener? = null
    ) {
        // The right content is switched to ICON first. The icon is then set with isAsync = true
        // from a placeholder and a suspending drawable provider.
        binding.andesTextfield.setRightContent(AndesTextfieldRightContent.ICON)
        binding.andesTextfield.setRightIcon(placeHolder, suspendedDrawable, listener, isAsync = true)
    }

    private fun setInputHelper(helper: String) {
        if (helper.isNotEmpty()) binding.andesTextfield.helper = helper
    }

    private fun setInputLabel(label: String) {
        if (label.isNotEmpty()) binding.andesTextfield.setLabel(label)
    }

    private fun setLength(length: Int?) {
        // Passes a list holding only a LengthFilter; for example, a length of 10 caps input at 10
        // characters.
        length?.let { binding.andesTextfield.setTextFilters(listOf(InputFilter.LengthFilter(it))) }
    }

    @Deprecated(message = "This lib is outdated and will be removed in the future.")
    fun setLeftDropdown(
        options: List<String>,
        defaultPositionSelected: Int = 0,
        action: (index: Int) -> Unit,
        width: Int = 0
    ) {
        // The floating menu width is set before the dropdown, and each option is mapped in order
        // to a new dropdown entry.
        binding.andesTextfield.setFloatingMenuWidth(width)
        binding.andesTextfield.setLeftDropdown(
            options.map { com.quanerex.android.andesui.dropdown.d().apply { a(it) } },
            defaultPositionSelected,
            action
        )
    }

    /**
     * Both branches switch to a numeric keyboard. Without a mask, B0 is called and a
     * SecureInputTextWatcher that receives this view is attached.
     */
    open fun setMask(mask: String) {
        if (mask.isNotEmpty()) {
            binding.andesTextfield.setTextFieldMask(
                mask,
                listener = object : com.quanerex.android.andesui.textfield.maskTextField.b {
                    override fun onChange(text: String) {
                        // Clearing first means onInputChanged runs with the field in IDLE and the
                        // stored helper text restored.
                        clearErrorState()
                        onInputChanged()
                    }
                }
            )
            // Numeric keyboard while a mask is set
            binding.andesTextfield.setInputType(InputType.TYPE_CLASS_NUMBER)
        } else {
            binding.andesTextfield.B0()
            binding.andesTextfield.setTextWatcher(SecureInputTextWatcher(this))
            binding.andesTextfield.setInputType(InputType.TYPE_CLASS_NUMBER)
        }
    }

    private fun setPlaceholderText(text: String?) {
        // Null is skipped, but unlike label and helper, an empty string is still passed on.
        text?.let {
            binding.andesTextfield.setPlaceholder(it)
        }
    }

    private fun setState(state: AndesTextfieldState) {
        binding.andesTextfield.state = state
    }

    private fun setVisibilityCounter(showCounter: Boolean) {
        binding.andesTextfield.setShowCounter(showCounter)
    }

    @Deprecated(message = "This lib is outdated and will be removed in the future.")
    fun setIndeterminate() {
        binding.andesTextfield.setIndeterminate()
    }

    /**
     * Acts only in ERROR state and does nothing in any other. It puts back the helper property
     * that showErrorMessage had replaced on the field, then returns to IDLE.
     */
    fun clearErrorState() {
        if (binding.andesTextfield.state === AndesTextfieldState.ERROR) {
            binding.andesTextfield.helper = helper
            setState(AndesTextfieldState.IDLE)
        }
    }

    fun showErrorMessage(errorMessage: String) {
        // A non-empty argument is used as is, and an empty one falls back to messageError. For
        // example, showErrorMessage("") with messageError null leaves the helper empty and sets
        // the state to IDLE, not ERROR.
        binding.andesTextfield.helper = errorMessage.ifEmpty { messageError.orEmpty() }
        if (!binding.andesTextfield.helper.isNullOrEmpty()) {
            setState(AndesTextfieldState.ERROR)
        } else {
            setState(AndesTextfieldState.IDLE)
        }
    }
}
