/*
 * A labeled dropdown inflates a layout and wraps its spinner view in a `BasicSpinner`, which
 * callers use through `spinner`. `state` toggles interaction and swaps the container background
 * and label color. Unlike the autocomplete field, it has no helper or icon and never resets its
 * state by itself. Only the label text and its content description are read from XML.
 */
package com.mercadopago.android.digital_accounts_components.rounded_spinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.g3
import com.quanerex.android.andesui.R
import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.StyleableResources
import com.mercadopago.android.digital_accounts_components.basic_spinner.BasicSpinner
import com.mercadopago.android.digital_accounts_components.databinding.RoundedSpinnerBinding
import com.mercadopago.android.digital_accounts_components.utils.ComponentState
import com.mercadopago.android.digital_accounts_components.utils.ComponentState.DISABLED
import com.mercadopago.android.digital_accounts_components.utils.ComponentState.ENABLED
import com.mercadopago.android.digital_accounts_components.utils.ComponentState.ERROR
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

class RoundedSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * `binding` must stay declared above `spinner`, because property initializers run in order and
     * `spinner` reads `binding.roundedSpinner`.
     */
    private val binding: RoundedSpinnerBinding =
        LayoutInflater.from(context)
            .inflate(LayoutResources.da_components_rounded_spinner, this, false)
            .let { view ->
                addView(view)
                RoundedSpinnerBinding.bind(view)
            }

    val spinner = BasicSpinner(context, binding.roundedSpinner)

    var label: CharSequence?
        get() = binding.label.text
        set(value) {
            binding.label.text = value
        }

    /**
     * As in the autocomplete field, the initial ENABLED value does not run the setter. The
     * layout's own look remains until the state is first assigned.
     */
    var state: ComponentState = ENABLED
        set(value) {
            field = value
            // ERROR keeps the spinner enabled, so a user can still change a selection that is
            // marked as wrong.
            val enable = field != DISABLED
            with(binding) {
                container.isEnabled = enable
                spinner.spinner.isEnabled = enable
                // Activated and focusable follow the same flag as enabled. A DISABLED spinner can
                // therefore not take focus, and re-enabling restores all three flags together.
                spinner.spinner.isActivated = enable
                spinner.spinner.isFocusable = enable
                when (field) {
                    ENABLED -> {
                        container.background = g3.b(context)
                        label.setTextColor(ViewUtils.color(R.color.andes_gray_800, context))
                    }

                    ERROR -> {
                        container.background = g3.c(context)
                        label.setTextColor(ViewUtils.color(R.color.andes_red_500, context))
                    }

                    DISABLED -> {
                        container.background = g3.a(context)
                        label.setTextColor(ViewUtils.color(R.color.andes_gray_200, context))
                    }
                }
            }
        }

    init {
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(
                    attrs,
                    StyleableResources.DaComponentsRoundedSpinner,
                )

            // An absent attribute yields null, which leaves the label empty.
            binding.label.text =
                typedArray.getString(StyleableResources.DaComponentsRoundedSpinner_roundedSpinnerLabel)

            binding.label.contentDescription =
                typedArray.getString(StyleableResources.DaComponentsRoundedSpinner_roundedSpinnerLabelContentDescription)

            // Recycling follows both reads, because the typed array cannot be used once it has
            // been returned.
            typedArray.recycle()
        }
    }
}
