/*
 * A compound form input inflates a layout holding a label, an autocomplete text field, a helper
 * line and an icon, then exposes their text, hint, accessibility descriptions and dropdown adapter
 * as properties that read and write those views directly. `state` decides the look: its setter
 * enables or disables the container and field, recolors label and helper, and shows the icon only
 * for ERROR. XML attributes are read once in init. A text watcher then resets state to ENABLED
 * whenever the field becomes empty.
 */
package com.mercadopago.android.digital_accounts_components.rounded_autocomplete_field

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.g3
import com.quanerex.android.andesui.R
import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.StyleableResources
import com.mercadopago.android.digital_accounts_components.databinding.RoundedAutocompleteFieldBinding
import com.mercadopago.android.digital_accounts_components.utils.ComponentState
import com.mercadopago.android.digital_accounts_components.utils.ComponentState.DISABLED
import com.mercadopago.android.digital_accounts_components.utils.ComponentState.ENABLED
import com.mercadopago.android.digital_accounts_components.utils.ComponentState.ERROR
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

class RoundedAutocompleteField
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    // The view is inflated without attaching and then added by hand, so `bind` receives the
    // inflated root itself. This must stay the first property: initializers run in declaration
    // order, and `editText` below reads `binding` during construction.
    val binding: RoundedAutocompleteFieldBinding =
        LayoutInflater.from(context)
            .inflate(LayoutResources.da_components_rounded_autocomplete_field, this, false)
            .let { view ->
                addView(view)
                RoundedAutocompleteFieldBinding.bind(view)
            }

    val editText: AppCompatAutoCompleteTextView = binding.textField

    // The getter casts whatever adapter is set. Reading it before a `CustomArrayAdapter` has been
    // assigned throws instead of returning null.
    var dropdownAdapter: CustomArrayAdapter
        get() = binding.textField.adapter as CustomArrayAdapter
        set(value) {
            binding.textField.setAdapter(value)
        }

    var text: CharSequence?
        get() = binding.textField.text
        set(text) {
            binding.textField.setText(text)
        }

    var placeholder: String?
        get() = binding.textField.hint?.toString()
        set(value) {
            binding.textField.hint = value
        }

    var label: CharSequence?
        get() = binding.label.text
        set(value) {
            binding.label.text = value
        }

    var labelContentDescription: CharSequence?
        get() = binding.label.contentDescription
        set(value) {
            binding.label.contentDescription = value
        }

    var helper: CharSequence?
        get() = binding.helper.text
        set(text) {
            // Null is stored as an empty string, so after `helper = null` the getter returns ""
            // rather than null.
            binding.helper.text = text ?: ""
        }

    var helperContentDescription: CharSequence?
        get() = binding.helper.contentDescription
        set(value) {
            binding.helper.contentDescription = value
        }

    // The initializer does not call the setter, so the state-specific colors and background are
    // applied only after the first explicit assignment.
    var state: ComponentState = ENABLED
        set(value) {
            field = value

            // ERROR still counts as enabled, so a field showing an error stays editable.
            val enable = field != DISABLED
            binding.container.isEnabled = enable
            binding.textField.isEnabled = enable

            with(binding) {
                when (field) {
                    ENABLED -> {
                        container.background = g3.b(context)
                        helper.setTextColor(ViewUtils.color(R.color.andes_gray_450, context))
                        label.setTextColor(ViewUtils.color(R.color.andes_gray_800, context))

                        // The icon is hidden here and in DISABLED and shown only for ERROR. A
                        // later state change therefore always clears an icon left by an earlier
                        // error.
                        ViewUtils.setVisible(fieldIcon, false)
                    }
                    ERROR -> {
                        container.background = g3.c(context)
                        helper.setTextColor(ViewUtils.color(R.color.andes_red_500, context))
                        label.setTextColor(ViewUtils.color(R.color.andes_red_500, context))

                        ViewUtils.setVisible(fieldIcon, true)
                    }
                    DISABLED -> {
                        ViewUtils.setVisible(fieldIcon, false)
                        helper.setTextColor(ViewUtils.color(R.color.andes_gray_250, context))
                        label.setTextColor(ViewUtils.color(R.color.andes_gray_200, context))
                        container.background = g3.a(context)
                    }
                }
            }
        }

    init {
        // When the view is built in code, `attrs` is null. The texts then stay as the layout
        // defines them until the setters are used.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(
                    attrs,
                    StyleableResources.DaComponentsRoundedTextField,
                )

            // `getString` returns null for an attribute that is absent, which clears that text.
            // Writing `helper.text` directly here also bypasses the null-to-empty rule of the
            // `helper` setter.
            binding.label.text =
                typedArray.getString(StyleableResources.DaComponentsRoundedTextField_android_label)

            binding.textField.hint =
                typedArray.getString(StyleableResources.DaComponentsRoundedTextField_android_hint)

            binding.helper.text =
                typedArray.getString(StyleableResources.DaComponentsRoundedTextField_roundedTextFieldHelper)

            binding.label.contentDescription =
                typedArray.getString(StyleableResources.DaComponentsRoundedTextField_roundedTextFieldLabelContentDescription)

            binding.helper.contentDescription =
                typedArray.getString(StyleableResources.DaComponentsRoundedTextField_roundedTextFieldHelperContentDescription)

            // Recycling must come after the last read, because the typed array cannot be used once
            // it has been returned.
            typedArray.recycle()
        }

        binding.textField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the field resets it to the enabled state
                if (s.isNullOrEmpty()) {
                    // This fires for user deletions and for `text = ""` or `text = null` set in
                    // code alike. It reapplies the ENABLED look on every empty change, even when
                    // the state is already ENABLED.
                    state = ENABLED
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // Not implemented
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Not implemented
            }
        })
    }
}
