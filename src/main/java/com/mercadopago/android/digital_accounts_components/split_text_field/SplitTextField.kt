/*
 * A compound input that inflates a labelled text field next to a spinner, and styles it as
 * enabled, error or disabled through one state property. Assigning state turns the label, edit
 * text and spinner view on or off. It then swaps the label background, the label and helper
 * colours and the visibility of the field icon. The init block reads optional XML attributes for
 * the label, hint, helper and content descriptions, then adds a text watcher that writes back to
 * helper and state. The remaining properties pass reads and writes straight through to the
 * inflated child views and keep no state of their own.
 */
package com.mercadopago.android.digital_accounts_components.split_text_field

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.g3
import com.quanerex.android.andesui.R
import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.StyleableResources
import com.mercadopago.android.digital_accounts_components.basic_spinner.BasicSpinner
import com.mercadopago.android.digital_accounts_components.databinding.SplitTextFieldBinding
import com.mercadopago.android.digital_accounts_components.utils.ComponentState
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

class SplitTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated without attaching, added to this ConstraintLayout by addView, and the
     * binding is bound to that inflated child.
     */
    private val binding: SplitTextFieldBinding =
        SplitTextFieldBinding.bind(
            LayoutInflater.from(context)
                .inflate(LayoutResources.da_components_split_text_field, this, false)
                .also { addView(it) }
        )

    val editText: EditText = binding.textField

    val spinner: BasicSpinner = BasicSpinner(context, binding.fieldSpinner)

    /**
     * The initial ENABLED goes into the backing field without running the setter, so the views
     * keep the layout's own styling until state is first assigned.
     */
    var state: ComponentState = ComponentState.ENABLED
        set(value) {
            field = value
            // ENABLED and ERROR both count as enabled. Only DISABLED turns the label, field and
            // spinner off, and it also clears the spinner view's activated and focusable flags.
            val enabled = state != ComponentState.DISABLED
            binding.labelFlag.isEnabled = enabled
            editText.isEnabled = enabled
            spinner.view.apply {
                isEnabled = enabled
                isActivated = enabled
                isFocusable = enabled
            }

            with(binding) {
                when (state) {
                    ComponentState.ENABLED -> {
                        labelFlag.background = g3.b(context)
                        // Only ENABLED blanks the helper. ERROR and DISABLED keep whatever helper
                        // text is set, so an error message assigned around the switch to ERROR
                        // stays in place.
                        labelFlagHelper.text = ""
                        labelFlagHelper.setTextColor(
                            ViewUtils.resolveColor(
                                R.color.andes_gray_450,
                                context
                            )
                        )
                        labelFlagLabel.setTextColor(
                            ViewUtils.resolveColor(
                                R.color.andes_gray_800,
                                context
                            )
                        )
                        ViewUtils.setVisible(textFieldIcon, false)
                    }

                    // ERROR gives the label and helper the same resolved red and shows the field
                    // icon.
                    ComponentState.ERROR -> {
                        labelFlag.background = g3.c(context)
                        labelFlagHelper.setTextColor(
                            ViewUtils.resolveColor(
                                R.color.andes_red_500,
                                context
                            )
                        )
                        labelFlagLabel.setTextColor(
                            ViewUtils.resolveColor(
                                R.color.andes_red_500,
                                context
                            )
                        )
                        ViewUtils.setVisible(textFieldIcon, true)
                    }

                    ComponentState.DISABLED -> {
                        ViewUtils.setVisible(textFieldIcon, false)
                        labelFlagHelper.setTextColor(
                            ViewUtils.resolveColor(
                                R.color.andes_gray_250,
                                context
                            )
                        )
                        labelFlagLabel.setTextColor(
                            ViewUtils.resolveColor(
                                R.color.andes_gray_200,
                                context
                            )
                        )
                        labelFlag.background = g3.a(context)
                    }
                }
            }
        }

    init {
        // A view built in code has no attrs, so its label, hint and helper stay as the layout
        // defines them.
        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                StyleableResources.DaComponentsSplitTextField
            ).apply {
                val label: String? =
                    getString(StyleableResources.DaComponentsSplitTextField_android_label)
                binding.labelFlagLabel.text = label
                binding.textField.hint =
                    getString(StyleableResources.DaComponentsSplitTextField_android_hint)
                val helperText =
                    getString(StyleableResources.DaComponentsSplitTextField_helper)
                binding.labelFlagHelper.text = helperText
                binding.labelFlagLabel.contentDescription =
                    getString(StyleableResources.DaComponentsSplitTextField_splitTextFieldLabelContentDescription)
                binding.labelFlagHelper.contentDescription =
                    getString(StyleableResources.DaComponentsSplitTextField_splitTextFieldHelperContentDescription)
                // recycle releases the typed array, so it must come after the last getString.
                recycle()
            }
        }

        // Typing clears the helper; clearing the field resets the state to enabled.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // In ERROR, typing only empties the helper, so the error colours and icon remain until
            // the field is emptied. Emptying goes through the state setter, which also blanks the
            // helper.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length > 0) {
                        helper = ""
                    } else {
                        state = ComponentState.ENABLED
                    }
                }
            }
        })
    }

    var text: CharSequence?
        get() = editText.text
        set(value) {
            // setText runs the watcher above, so setting empty or null text resets state to
            // ENABLED, and setting non-empty text clears the helper.
            editText.setText(value)
        }

    var placeholder: String?
        get() = editText.hint?.toString()
        set(value) {
            editText.hint = value
        }

    var label: CharSequence?
        get() = binding.labelFlagLabel.text
        set(value) {
            binding.labelFlagLabel.text = value
        }

    var helper: CharSequence?
        get() = binding.labelFlagHelper.text
        set(value) {
            // Null is stored as an empty string rather than as null.
            binding.labelFlagHelper.text = value ?: ""
        }

    var labelContentDescription: CharSequence?
        get() = binding.labelFlagLabel.contentDescription
        set(value) {
            binding.labelFlagLabel.contentDescription = value
        }

    var helperContentDescription: CharSequence?
        get() = binding.labelFlagHelper.contentDescription
        set(value) {
            binding.labelFlagHelper.contentDescription = value
        }
}
