/*
 * Renders an amount widget as a formatted value, currency symbol, smaller decimals and an optional
 * badge, inside an inflated layout. On bind, the model is passed to
 * BankingBalanceState.observeVisibility with two callbacks: one fills the views from the model's
 * own amount, accessibility text and badge, and the other from its hidden variant. Each callback
 * runs the same setup path, so the views are overwritten rather than rebuilt. Symbol and decimal
 * sizes are derived from the formatted value's size, so that view is set up first.
 */
package com.quanerex.android.multiwidget.widgets.amount.view

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.multiwidget.widgets.R
import com.quanerex.android.multiwidget.widgets.amount.model.Amount
import com.quanerex.android.multiwidget.widgets.amount.model.AmountResponse
import com.quanerex.android.multiwidget.widgets.amount.model.BadgeAmount
import com.quanerex.android.multiwidget.widgets.amount.model.Style
import com.quanerex.android.multiwidget.widgets.databinding.AmountWidgetBinding
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState
import com.quanerex.android.wallet.home.api.utils.colorOrDefault

/**
 * Bind view for showing an amount
 */
class AmountWidgetView(context: Context) : WidgetView<AmountResponse>(context) {

    private lateinit var binding: AmountWidgetBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.multiwidget_widgets_amount_widget, this)
        // Binding happens after inflation because the layout's children must already be attached
        // to this view for the lookup to find them.
        binding = AmountWidgetBinding.bind(this)
    }

    /** Sets the text color from the style's color, if any, with a default color as fallback.*/
    private fun TextView.setColorAmount(style: Style?) {
        val defaultColor = ContextCompat.getColor(context, AndesR.color.andes_gray_900)
        // When the style or its color is null, the text color is left as it was; defaultColor is
        // used only inside the colorOrDefault call.
        style?.color?.let {
            setTextColor(colorOrDefault(null, defaultColor, it))
        }
    }

    private fun setupAmount(amount: Amount?, accessibilityText: String?) {
        with(binding) {
            // A null amount leaves the previous texts, colors and sizes in place, but the content
            // description is still replaced, possibly with null.
            amount?.let {
                // Must run before the symbol and decimals, which read formatted.textSize after
                // this sets it.
                setupAmountFormatted(it)
                setupAmountSymbol(it)
                setupAmountDecimals(it)
            }
            innerContainer.contentDescription = accessibilityText
        }
    }

    private fun setupAmountDecimals(amountResponse: Amount) {
        with(binding) {
            decimals.apply {
                text = amountResponse.formattedCents
                setColorAmount(amountResponse.style)
                // textSize is in pixels, so the same unit is passed back; for example, a 48px
                // formatted value gives 24px decimals.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, formatted.textSize.div(2))
                // Both null and empty cents hide the view, so no empty gap is left after the
                // amount.
                visibility = if (amountResponse.formattedCents.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    private fun setupAmountFormatted(amountResponse: Amount) {
        binding.formatted.apply {
            text = amountResponse.formattedAmount
            setColorAmount(amountResponse.style)
            setResponsiveFontSize(SIZE_DEFAULT)
        }
    }

    private fun setupAmountSymbol(amountResponse: Amount) {
        with(binding) {
            symbol.apply {
                text = amountResponse.currencySymbol
                setColorAmount(amountResponse.style)
                setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        formatted.textSize
                )
            }
        }
    }

    private fun setupBadge(badge: BadgeAmount?) {
        if (badge != null) {
            binding.badge.apply {
                visibility = View.VISIBLE
                showBadge(badge)
                // The badge is excluded from accessibility, so it is not announced as a separate
                // element.
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        } else {
            binding.badge.visibility = View.GONE
        }
    }

    override fun onBind() {
        // With no model set, nothing is observed or bound.
        model?.let {
            BankingBalanceState.observeVisibility(
                context,
                {
                    setupAmount(it.amount, it.accessibilityText)
                    setupBadge(it.badge)
                },
                {
                    setupAmount(it.hidden?.amount, it.hidden?.accessibilityText)
                    setupBadge(it.hidden?.badge)
                }
            )
        }
    }

    companion object {
        private const val SIZE_DEFAULT = 24f
        private const val ANIMATION_DURATION = 400
    }
}
