/*
 * Abstract ConstraintLayout that hosts a Material TextInputLayout field, which setStyle picks as a
 * plain or outlined TextFieldAccessor and adds into the inflated container. Each public property
 * stores its value and pushes it straight to textField.inputLayout or textField.input, so it
 * affects whichever accessor is current when assigned. Subclasses read attributes in setUpAttrs
 * and react in onStyleApplied, which runs after the new field view is attached. applyMask rewrites
 * the current text into a '#'-placeholder mask, and clearError removes a shown error.
 */
package com.quanerex.android.secureinputs.presentation.components

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_face.j5
import com.google.android.material.textfield.TextInputLayout
import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher
import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.core.interfaces.CoreInterface
import com.quanerex.android.secureinputs.databinding.ComponentBinding
import com.quanerex.android.secureinputs.presentation.components.textfield.SecureInputFieldStyle
import com.quanerex.android.secureinputs.presentation.components.textfield.TextFieldAccessor
import com.quanerex.android.secureinputs.presentation.components.textfield.TextFieldOutline
import com.quanerex.android.secureinputs.presentation.components.textfield.TextFieldPlain

abstract class SecureInputLayout constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Inflates the container layout into this view during construction; setStyle later adds the
     * field view into binding.layout.
     */
    private val binding: ComponentBinding =
        LayoutInflater.from(context)
            .inflate(R.layout.secure_inputs_text_simple, this)
            .let { ComponentBinding.bind(it) }

    /**
     * Default accessor; setStyle replaces it and adds the new accessor's view to binding.layout.
     */
    internal var textField: TextFieldAccessor = TextFieldPlain(context)

    internal var maskWatcher: TextFieldMaskWatcher? = null

    private var informationErrorHint: String = ""

    var label: String? = null
        set(labelValue) {
            field = labelValue
            setInputLayoutHint(labelValue.orEmpty())
        }

    var helper: String? = null
        set(helperValue) {
            field = helperValue
            setInputLayoutHelper(helperValue.orEmpty())
        }

    var messageError: String? = null
        set(messageErrorValue) {
            field = messageErrorValue
            setInformationErrorHint(messageErrorValue.orEmpty())
        }

    var placeholder: String? = null
        set(placeholderValue) {
            field = placeholderValue
            setupPlaceholderText(placeholderValue)
        }

    var placeholderAppearance: Int? = null
        set(placeholderAppearanceValue) {
            field = placeholderAppearanceValue
            setupPlaceholderAppearance(placeholderAppearanceValue)
        }

    var textColor: Int? = null
        set(textColorValue) {
            field = textColorValue
            setupTextColor(textColorValue)
        }

    var textAppearance: Int? = null
        set(textAppearanceValue) {
            field = textAppearanceValue
            setupTextAppearance(textAppearanceValue)
        }

    var clearButtonMode: Boolean = false
        set(clearButtonModeValue) {
            field = clearButtonModeValue
            setupIconClear(clearButtonModeValue)
        }

    var iconLeft: Int? = null
        set(iconLeftValue) {
            field = iconLeftValue
            setupIconLeft(iconLeftValue)
        }

    var iconRight: Int? = null
        set(iconRightValue) {
            field = iconRightValue
            setupIconRight(iconRightValue)
        }

    var backgroundColor: Int? = null
        set(backgroundColorValue) {
            field = backgroundColorValue
            setupBackgroundColor(backgroundColorValue)
        }

    var inputEvent: CoreInterface? = null

    /**
     * Recomputed from the current accessor's input through the j5 calls on every read; length
     * below depends on it.
     */
    internal val value: String
        get() = j5.h(j5.c(textField.input))

    val length: Int
        get() = value.length

    abstract fun setUpAttrs(attrs: AttributeSet?)

    init {
        // Runs on the default plain accessor created during construction and installs
        // NoOpActionModeCallback as its selection action mode callback.
        textField.input.setCustomSelectionActionModeCallback(NoOpActionModeCallback())
    }

    abstract fun onStyleApplied()

    private fun setInformationErrorHint(string: String) {
        this.informationErrorHint = string
    }

    private fun setInputLayoutHelper(string: String) {
        // Clears any error first, because TextInputLayout shows an enabled error in the place of
        // the helper text.
        clearError()
        textField.inputLayout.helperText = string
    }

    private fun setInputLayoutHint(string: String) {
        // The label also becomes this view's content description, so accessibility services get
        // the same text as the hint.
        this.contentDescription = string
        textField.inputLayout.hint = string
    }

    private fun setupBackgroundColor(color: Int?) {
        if (color != null) {
            textField.inputLayout.setBackgroundColor(color)
        }
    }

    private fun setupIconClear(clearButtonMode: Boolean) {
        // true uses the built-in clear-text end icon; false removes every end icon, including a
        // custom one set through iconRight.
        textField.inputLayout.endIconMode = if (clearButtonMode) TextInputLayout.END_ICON_CLEAR_TEXT else TextInputLayout.END_ICON_NONE
    }

    private fun setupIconLeft(iconResId: Int?) {
        if (iconResId != null) {
            textField.inputLayout.startIconDrawable = AppCompatResources.getDrawable(context, iconResId)
        }
    }

    private fun setupIconRight(iconResId: Int?) {
        if (iconResId != null) {
            // The mode is set before the drawable because changing endIconMode resets the end icon
            // drawable to that mode's default; this also replaces a clear button set by
            // clearButtonMode.
            textField.inputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            textField.inputLayout.endIconDrawable = AppCompatResources.getDrawable(context, iconResId)
        }
    }

    private fun setupPlaceholderAppearance(appearanceRes: Int?) {
        if (appearanceRes != null) {
            textField.inputLayout.setPlaceholderTextAppearance(appearanceRes)
        }
    }

    private fun setupPlaceholderText(placeholderText: String?) {
        // Null shows an empty placeholder.
        textField.inputLayout.placeholderText = placeholderText.orEmpty()
    }

    private fun setupTextAppearance(appearanceRes: Int?) {
        if (appearanceRes != null) {
            textField.input.setTextAppearance(appearanceRes)
        }
    }

    private fun setupTextColor(textColor: Int?) {
        if (textColor != null) {
            textField.input.setTextColor(textColor)
        }
    }

    open fun setEventListener(event: CoreInterface) {
        this.inputEvent = event
    }

    fun setStyle(style: SecureInputFieldStyle? = SecureInputFieldStyle.PLAIN) {
        // Both null and PLAIN give a plain field. Each call creates a new accessor, and its view
        // is added before onStyleApplied, so subclasses see the new field there.
        textField = when (style) {
            SecureInputFieldStyle.OUTLINE -> TextFieldOutline(context)
            SecureInputFieldStyle.PLAIN -> TextFieldPlain(context)
            else -> TextFieldPlain(context)
        }

        binding.layout.addView(textField.view)

        onStyleApplied()
    }

    fun applyMask(mask: String) {
        val editable = textField.input.text

        // Empty text or an empty mask leaves the field unchanged.
        if (editable != null && editable.isNotEmpty() && mask.isNotEmpty()) {
            // The entered text is passed through j5.g first, and the resulting characters are what
            // fill the mask.
            val originalText = j5.g(editable.toString())

            // Fill the mask's '#' slots, one by one, with the entered characters
            val maskedBuilder = StringBuilder(mask)
            val iter = originalText.iterator()

            while (iter.hasNext()) {
                val char = iter.next()
                // Each character takes the leftmost '#' still remaining; once none are left, the
                // remaining characters are dropped.
                val firstPlaceholderIndex = maskedBuilder.indexOfFirst { it == '#' }
                if (firstPlaceholderIndex != -1) {
                    maskedBuilder.setCharAt(firstPlaceholderIndex, char)
                }
            }

            val clearedMask = maskedBuilder.toString()
            // Only trailing '#' slots are removed. For example, mask "###-###" with input 1234
            // builds "123-4##" and then "123-4". A '#' followed by a literal character stays in
            // the text.
            val maskedText = clearedMask.trimEnd('#')

            // The filters are cleared while the masked text is written, so the added mask
            // characters do not pass through them, and they are put back afterwards.
            val filtersSnapshot = editable.filters
            editable.filters = emptyArray<InputFilter>()

            textField.input.apply {
                setText(maskedText)
                // Moves the cursor to the end of the new text.
                text?.let { setSelection(it.length) }
            }

            editable.filters = filtersSnapshot
        }
    }

    fun clearError() {
        with(textField) {
            // The error message is emptied and the error area is then disabled, so the layout goes
            // back to showing its helper text.
            inputLayout.error = ""
            inputLayout.isErrorEnabled = false
        }
    }
}
