/*
 * Provides an abstract form-field container that inflates its own layout and wraps a replaceable
 * SecureInputsField, passing each public property setter straight to that field's TextInputLayout
 * or input view. Subclasses supply setupListeners and setUpAttrs. setStyle builds the field for
 * the chosen style, adds its view to the bound container and then calls setupListeners, so
 * listeners attach to the newest field. Every setter acts on whatever textField is current, so
 * values set before setStyle stay on the field it replaces.
 */
package com.quanerex.android.secureinputs.presentation.components

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_face.L4
import com.google.android.material.textfield.TextInputLayout
import com.quanerex.android.andesui.textfield.maskTextField.MaskTextWatcher
import com.quanerex.android.secureinputs.SecureInputsLayout
import com.quanerex.android.secureinputs.core.interfaces.InputEventListener
import com.quanerex.android.secureinputs.databinding.SecureInputsTextSimpleBinding
import com.quanerex.android.secureinputs.model.SecureInputModel
import com.quanerex.android.secureinputs.presentation.components.textfield.SecureInputFieldStyle
import com.quanerex.android.secureinputs.presentation.components.textfield.SecureInputsField
import com.quanerex.android.secureinputs.presentation.components.textfield.SecureInputsTextFieldOutline
import com.quanerex.android.secureinputs.presentation.components.textfield.SecureInputsTextFieldPlain
import kotlin.text.StringsKt

/**
 * E types the inputEvent listener that subclasses receive through setEventListener.
 */
@Deprecated("This lib is outdated and will be removed in the future.")
abstract class SecureInputsTextSimple<T : SecureInputModel, E : InputEventListener> : ConstraintLayout {
    @Deprecated("This lib is outdated and will be removed in the future.")
    var label: String? = null
        set(value) {
            field = value
            // A null label becomes an empty hint, and the same text becomes the view's
            // contentDescription.
            setInputLayoutHint(value.orEmpty())
        }
    @Deprecated("This lib is outdated and will be removed in the future.")
    var helper: String? = null
        set(value) {
            field = value
            // Setting the helper also clears any shown error, through setInputLayoutHelper.
            setInputLayoutHelper(value.orEmpty())
        }
    @Deprecated("This lib is outdated and will be removed in the future.")
    var messageError: String? = null
        set(value) {
            field = value
            setInformationErrorHint(value.orEmpty())
        }
    @Deprecated("This lib is outdated and will be removed in the future.")
    var placeholder: String? = null
        set(value) {
            field = value
            // Null clears the placeholder, because setupPlaceholderText turns it into an empty
            // string.
            setupPlaceholderText(value)
        }
    @Deprecated("This lib is outdated and will be removed in the future.")
    var placeholderAppearance: Int? = null
        set(value) {
            field = value
            // Null is ignored here and in the other Int-valued setters, so the previous
            // appearance, color or icon stays.
            setupPlaceholderAppearance(value)
        }
    @Deprecated("This lib is outdated and will be removed in the future.")
    var textColor: Int? = null
        set(value) {
            field = value
            setupTextColor(value)
        }
    @Deprecated("This lib is outdated and will be removed in the future.")
    var textAppearance: Int? = null
        set(value) {
            field = value
            setupTextAppearance(value)
        }
    @Deprecated("This lib is outdated and will be removed in the future.")
    var clearButtonMode = false
        set(value) {
            field = value
            // This shares endIconMode with iconRight, so whichever of the two is set last decides
            // the end icon.
            setupIconClear(value)
        }
    @Deprecated("This lib is outdated and will be removed in the future.")
    var backgroundColor: Int? = null
        set(value) {
            field = value
            setupBackgroundColor(value)
        }
    @Deprecated("This lib is outdated and will be removed in the future.")
    var iconLeft: Int? = null
        set(value) {
            field = value
            setupIconLeft(value)
        }
    @Deprecated("This lib is outdated and will be removed in the future.")
    var iconRight: Int? = null
        set(value) {
            field = value
            setupIconRight(value)
        }

    /**
     * Bound to the layout inflated in the constructor; its container receives the field view in
     * setStyle.
     */
    private val binding: SecureInputsTextSimpleBinding

    /**
     * Replaced by setStyle, and every setter and read goes to the instance held at that moment.
     */
    internal var textField: SecureInputsField

    internal var maskWatcher: MaskTextWatcher? = null

    /**
     * Read afresh from the current field's input on each access, so it follows a field swap made
     * by setStyle.
     */
    internal val value: String
        get() = L4.n(L4.e(textField.input))

    val length: Int
        get() = value.length

    private var informationErrorHint: String

    var inputEvent: E? = null

    @Suppress("MagicNumber")
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Inflating with this as root attaches the children, which is what lets bind(this) find
        // them.
        LayoutInflater
            .from(this.context)
            .inflate(SecureInputsLayout.secure_inputs_text_simple, this)

        binding = SecureInputsTextSimpleBinding.bind(this)
        // Default field, so setters work before setStyle, though only setStyle adds a field view
        // to the container.
        textField = SecureInputsTextFieldPlain(context)

        informationErrorHint = ""

        textField.input.customSelectionActionModeCallback = SelectionActionModeCallback()
    }

    internal abstract fun setupListeners()

    abstract fun setUpAttrs(attrs: AttributeSet?)

    private fun setInformationErrorHint(errorHint: String) {
        informationErrorHint = errorHint
    }

    private fun setInputLayoutHelper(helper: String) {
        // The error is cleared first, since TextInputLayout shows an enabled error in place of the
        // helper text.
        resetInput()
        textField.inputLayout.helperText = helper
    }

    private fun setInputLayoutHint(hint: String) {
        contentDescription = hint
        textField.inputLayout.hint = hint
    }

    fun setStyle(style: SecureInputFieldStyle? = SecureInputFieldStyle.PLAIN) {
        // A null style falls through to else and gives a plain field, the same as PLAIN.
        textField = when (style) {
            SecureInputFieldStyle.OUTLINE -> SecureInputsTextFieldOutline(context)
            SecureInputFieldStyle.PLAIN -> SecureInputsTextFieldPlain(context)
            else -> SecureInputsTextFieldPlain(context)
        }

        binding.container.run {
            addView(textField.view)
        }

        // Called after the swap so that subclass listeners hook onto the new field rather than the
        // old one.
        setupListeners()
    }

    private fun setupBackgroundColor(backgroundColor: Int?) {
        if (backgroundColor != null) {
            textField.inputLayout.setBackgroundColor(backgroundColor)
        }
    }

    private fun setupIconClear(visibleClearMode: Boolean) {
        // false also sets END_ICON_NONE, which removes a custom icon set earlier through
        // iconRight.
        textField.inputLayout.endIconMode = if (visibleClearMode) {
            TextInputLayout.END_ICON_CLEAR_TEXT
        } else {
            TextInputLayout.END_ICON_NONE
        }
    }

    private fun setupIconLeft(icon: Int?) {
        if (icon != null) {
            textField.inputLayout.startIconDrawable = AppCompatResources.getDrawable(context, icon)
        }
    }

    private fun setupIconRight(icon: Int?) {
        if (icon != null) {
            textField.inputLayout.run {
                // END_ICON_CUSTOM replaces the clear-text mode if clearButtonMode had enabled it.
                endIconMode = TextInputLayout.END_ICON_CUSTOM
                endIconDrawable = AppCompatResources.getDrawable(this@SecureInputsTextSimple.context, icon)
            }
        }
    }

    private fun setupPlaceholderAppearance(appearance: Int?) {
        if (appearance != null) {
            textField.inputLayout.setPlaceholderTextAppearance(appearance)
        }
    }

    private fun setupPlaceholderText(text: String?) {
        textField.inputLayout.placeholderText = text.orEmpty()
    }

    private fun setupTextAppearance(appearance: Int?) {
        if (appearance != null) {
            textField.input.setTextAppearance(appearance)
        }
    }

    private fun setupTextColor(textColor: Int?) {
        if (textColor != null) {
            textField.input.setTextColor(textColor)
        }
    }

    fun applyMask(mask: String) {
        textField.input.text?.run {
            // With empty text or an empty mask the input is left as it is.
            if (isNotEmpty() && mask.isNotEmpty()) {
                var maskFormat = mask
                // maskFormat starts as the mask and is updated once for each element that L4.m
                // returns for the current text.
                L4.m(toString()).forEach {
                    maskFormat = StringsKt.L(maskFormat, it)
                }

                maskFormat = StringsKt.d0(maskFormat, '#')

                // filters are lifted while the formatted text is written back
                val filters = filters
                // setText passes through the input filters, so a length filter, for example, could
                // cut off characters the mask adds.
                this.filters = arrayOfNulls<InputFilter>(0)
                textField.input.run {
                    setText(maskFormat)
                    // The cursor is put after the last character of the rewritten text.
                    text?.let { setSelection(it.length) }
                }
                // The saved filters are put back, so later typing is filtered again.
                this.filters = filters
            }
        }
    }

    fun resetInput() {
        textField.inputLayout.run {
            // Both the error text and the error state are cleared, which frees the space under the
            // field for helper text.
            error = ""
            isErrorEnabled = false
        }
    }

    @Deprecated("This lib is outdated and will be removed in the future.")
    open fun setEventListener(event: E) {
        inputEvent = event
    }
}
