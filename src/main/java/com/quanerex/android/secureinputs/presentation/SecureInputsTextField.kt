/*
 * Abstract compound view that inflates a secure-inputs layout into itself and drives the text
 * field held by its binding. The label, helper and placeholder setters forward values to that
 * field, while resetHelper and showError swap its helper text and move its state between IDLE and
 * ERROR. applyMask chooses between a masked path, whose change callback resets the helper and
 * calls the subclass's onValueChanged, and a numeric path that installs a SecureInputsTextWatcher.
 * Subclasses supply setUpAttrs and onValueChanged.
 */
package com.quanerex.android.secureinputs.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.v6
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.cash_rails.commons.presentation.extension.getInputText
import com.quanerex.android.ccapcommons.extensions.asString
import com.quanerex.android.secureinputs.core.SecureInputsConfiguration
import com.quanerex.android.secureinputs.core.SecureInputsEventListener
import com.quanerex.android.smarttokenization.R
import com.quanerex.android.smarttokenization.databinding.SecureInputsTextFieldBinding

abstract class SecureInputsTextField(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val binding: SecureInputsTextFieldBinding

    var label: String? = null
        set(value) {
            field = value
            // A null label becomes an empty string, which setInputLabel skips, so the field keeps
            // the label it already shows.
            setInputLabel(value ?: "")
        }

    var helper: String? = null
        set(value) {
            field = value
            setInputHelper(value ?: "")
        }

    var placeholder: String? = null
        set(value) {
            field = value
            // A null placeholder is ignored by setPlaceholderText and leaves the current
            // placeholder in place.
            setPlaceholderText(value)
        }

    /**
     * Used by showError as the fallback text when it is given an empty message.
     */
    var messageError: String? = null
    var inputEvent: SecureInputsEventListener? = null

    /**
     * Read fresh from the input on every access, so length always matches the current text.
     */
    internal val value: String
        get() = binding.input.getInputText().asString()

    val length: Int
        get() = value.length

    init {
        // Inflating with this as the parent attaches the layout here, which bind(this) relies on
        // in the next step.
        LayoutInflater.from(context).inflate(R.layout.secure_inputs_text_field, this)
        binding = SecureInputsTextFieldBinding.bind(this)
        binding.input.setShowCounter(false)
        getAndesEditText().setCustomSelectionActionModeCallback(SecureInputsActionModeCallback())
    }

    private fun setDefaultMask(mask: String) {
        if (mask.isNotEmpty()) {
            v6.o(binding.input, mask) {
                resetHelper()
                onValueChanged()
            }
        } else {
            binding.input.I0()
            binding.input.setTextWatcher(SecureInputsTextWatcher(this))
            binding.input.setInputType(InputType.TYPE_CLASS_NUMBER)
        }
    }

    private fun setInputHelper(helper: String) {
        if (helper.isNotEmpty()) {
            binding.input.setHelper(helper)
        }
    }

    private fun setInputLabel(label: String) {
        if (label.isNotEmpty()) {
            binding.input.setLabel(label)
        }
    }

    fun resetHelper() {
        // Unlike the helper setter, this passes helper even when it is null or empty.
        binding.input.setHelper(helper)
        setState(AndesTextfieldState.IDLE)
    }

    fun showError(errorMessage: String) {
        binding.input.apply {
            // showError("") with messageError null sets an empty helper and ends in IDLE, while
            // showError("Invalid") ends in ERROR.
            val text = errorMessage.ifEmpty {
                messageError ?: ""
            }
            setHelper(text)
            when (getHelper().isNullOrEmpty()) {
                true -> setState(AndesTextfieldState.IDLE)
                else -> setState(AndesTextfieldState.ERROR)
            }
        }
    }

    private fun setPlaceholderText(value: String?) {
        if (value != null) {
            binding.input.placeholder = value
        }
    }

    fun setRightContentIcon(
        drawable: Drawable? = null,
        fetchDrawable: suspend () -> Drawable?,
        onRightContentClickListener: View.OnClickListener? = null,
    ) {
        binding.input.setRightContent(AndesTextfieldRightContent.ICON)
        binding.input.setRightIcon(
            iconDrawable = drawable,
            iconFetchDrawable = fetchDrawable,
            onRightContentClickListener = onRightContentClickListener,
            isEnabled = true
        )
    }

    abstract fun setUpAttrs(attrs: AttributeSet?)
    abstract fun onValueChanged()

    private fun getAndesEditText(): AppCompatEditText {
        // Looks up the inner edit text by its library id so the selection callback can be set on
        // it.
        return binding.input.findViewById<AppCompatEditText>(com.quanerex.android.andesui.R.id.andes_textfield_edittext)
    }

    private fun setState(state: AndesTextfieldState) {
        binding.input.setState(state)
    }

    open fun setEventListener(event: SecureInputsEventListener) {
        inputEvent = event
    }

    fun applyMask(configure: SecureInputsConfiguration) {
        // A null mask becomes an empty string and selects the numeric path in setDefaultMask.
        setDefaultMask(configure.mask() ?: "")
    }
}
