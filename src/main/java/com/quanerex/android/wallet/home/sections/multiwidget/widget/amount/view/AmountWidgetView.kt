/*
 * Shows a widget's money amount as three text views (whole part, currency symbol and smaller
 * cents) plus an optional badge, all filled from an AmountResponse. onBind hands two blocks to
 * BankingBalanceState.runForState: one binds the model's own amount, accessibility text and badge,
 * and the other binds those of model.hidden. setupAmount wraps the text updates in FadeAnimations
 * calls unless AnimationState reports animations disabled, then sets the container's content
 * description. The symbol and cents sizes are taken from the formatted view's text size, so that
 * view is set up first.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.amount.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.o6
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState
import com.quanerex.android.wallet.home.sections.ColorIds
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.databinding.WalletHomeAmountWidgetBinding
import com.quanerex.android.wallet.home.sections.multiwidget.widget.amount.model.Amount
import com.quanerex.android.wallet.home.sections.multiwidget.widget.amount.model.AmountResponse
import com.quanerex.android.wallet.home.sections.multiwidget.widget.amount.model.BadgeAmount
import com.quanerex.android.wallet.home.sections.multiwidget.widget.amount.model.Style
import com.quanerex.android.wallet.home.sections.utils.AnimationState
import com.quanerex.android.wallet.home.sections.utils.FadeAnimations

class AmountWidgetView(context: Context) : WidgetView<AmountResponse>(context) {

    /**
     * Bound once in init to the inflated views; every setup method reads its views from it.
     */
    private val binding: WalletHomeAmountWidgetBinding

    init {
        // Inflates with this view as root, so bind(this) on the next line finds the child views.
        LayoutInflater.from(getContext()).inflate(WalletHomeViewIds.wallet_home_amount_widget, this)
        binding = WalletHomeAmountWidgetBinding.bind(this)
    }

    override fun onBind() {
        // Does nothing when no model is set.
        model?.let { model ->
            BankingBalanceState.runForState(context, {
                setupAmount(model.amount, model.accessibilityText)
                setupBadge(model.badge)
            }, {
                val hidden = model.hidden
                // A null hidden part passes nulls, which leaves the amount texts as they were and
                // hides the badge.
                setupAmount(hidden?.amount, hidden?.accessibilityText)
                setupBadge(hidden?.badge)
            })
        }
    }

    private fun setColorAmount(view: TextView, style: Style?) {
        val context = view.context
        val defaultColor = ContextCompat.getColor(context, ColorIds.andes_gray_900)
        val color = style?.color
        // When the style or its color is null, the text color stays as it was and the default
        // color goes unused.
        if (color != null) {
            view.setTextColor(o6.l(color, defaultColor))
        }
    }

    private fun setupBadge(badge: BadgeAmount?) {
        if (badge != null) {
            val badgeView = binding.badge
            // 0 is View.VISIBLE and 8 is View.GONE, so a missing badge takes no space.
            badgeView.setVisibility(0)
            badgeView.bind(badge, false)
        } else {
            binding.badge.setVisibility(8)
        }
    }

    private fun setupAmount(amount: Amount?, accessibilityText: String?) {
        val container = binding.container
        // The two FadeAnimations calls bracket the text updates, first with false and then with
        // true, both with 400.
        if (!AnimationState.isDisabled()) {
            FadeAnimations.animate(container, 400, false, null)
        }
        amount?.let {
            setupAmountFormatted(it)
            setupAmountSymbol(it)
            setupAmountDecimals(it)
        }
        if (!AnimationState.isDisabled()) {
            FadeAnimations.animate(container, 400, true, null)
        }
        // Set even when amount is null, so a null accessibilityText clears the description.
        container.contentDescription = accessibilityText
    }

    private fun setupAmountDecimals(amount: Amount) {
        val decimals = binding.decimals
        decimals.text = amount.formattedCents
        setColorAmount(decimals, amount.style)
        // Unit 0 is pixels, and the cents get half the formatted text size, so 48 px becomes 24
        // px.
        decimals.setTextSize(0, binding.formatted.getTextSize() / 2)
        val formattedCents = amount.formattedCents
        // Hidden when formattedCents is null or empty, for example an amount with no cents part.
        decimals.setVisibility(if (formattedCents == null || formattedCents.length == 0) 8 else 0)
    }

    private fun setupAmountFormatted(amount: Amount) {
        val formatted = binding.formatted
        formatted.setText(amount.formattedAmount)
        setColorAmount(formatted, amount.style)
        formatted.setResponsiveFontSize(24.0f)
    }

    private fun setupAmountSymbol(amount: Amount) {
        val symbol = binding.symbol
        symbol.text = amount.currencySymbol
        setColorAmount(symbol, amount.style)
        // Uses the same pixel size as the formatted text, read after setupAmountFormatted has run
        // in setupAmount.
        symbol.setTextSize(0, binding.formatted.getTextSize())
    }

    public companion object {
        /**
         * These match the literals 400 and 24.0f passed in setupAmount and setupAmountFormatted.
         */
        private const val ANIMATION_DURATION = 400
        private const val SIZE_DEFAULT = 24.0f
    }
}
