/*
 * Builds and binds the amount-info widget. build inflates the layout, and bind then finds its
 * views by id, so bind only works on a view from build. bind zeroes the margins, shows the amount
 * with its currency or hides it when there is no price, creates a tooltip from the tooltip data,
 * loads the tooltip icon and opens that tooltip when the icon is clicked.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.amountinfo

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.quanerex.android.advertising.adn.presentation.dca.TooltipClickListener
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.cardsengagement.commons.flox.setDpMargins
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.a

class AmountInfoViewBuilder : a<View, AmountInfoData> {

    override fun bind(flox: Flox, view: View, brick: FloxBrick<AmountInfoData>) {
        val data = brick.data ?: return

        // All four margins are set to zero, but only when a safe activity is available.
        flox.safeActivity?.let { view.setDpMargins(it, ZERO, ZERO, ZERO, ZERO) }

        val tvAmountValue = view.findViewById<AndesMoneyAmount>(ViewIds.tvAmountValue)!!

        data.amount.let {
            // A null or empty price hides the amount; a price of "1250.5" shows 1250.5. When
            // currency is null, the view keeps whatever currency it already had.
            if (!it.price.isNullOrEmpty()) {
                tvAmountValue.amount = it.price.toDouble()
                tvAmountValue.visibility = View.VISIBLE
                it.currency?.let { currencyCode -> tvAmountValue.currency = AndesMoneyAmountCurrency.Companion.a(currencyCode) }
            } else {
                tvAmountValue.visibility = View.GONE
            }
        }

        // A new tooltip is made on every bind with the tooltip content as its text.
        val andesTooltip = com.quanerex.android.andesui.tooltip.d(view.context, text = data.tooltip.content)
        andesTooltip.apply {
            s(data.tooltip.title)
            m(true)
            h()
        }

        val iconView = view.findViewById<ImageView>(ViewIds.icTooltip)!!
        ViewUtils.loadOnDemandIcon(iconView, data.tooltip.icon, null)
        // setOnClickListener replaces any earlier listener, so a rebind opens only the latest
        // tooltip.
        iconView.setOnClickListener(TooltipClickListener(andesTooltip))
    }

    override fun build(flox: Flox): View = LayoutInflater.from(flox.currentContext).inflate(LayoutIds.cards_engagement_flox_wrapper_amount_info, null)

    /**
     * The brick is ignored; the view is the same as build(flox).
     */
    override fun build(flox: Flox, brick: FloxBrick<AmountInfoData>): View = build(flox)

    companion object {
        const val ZERO = 0
    }
}
