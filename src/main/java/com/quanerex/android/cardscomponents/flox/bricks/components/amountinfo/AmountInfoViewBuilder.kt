/*
 * This builder creates and fills the amount-info brick. build inflates the layout with no parent.
 * bind then reads the brick's AmountInfoData, applies margins, shows or hides the money amount,
 * and makes the tooltip icon open a tooltip when tapped. bind finds its child views by id inside
 * the inflated layout, so it needs a view that came from build.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.amountinfo

import android.view.View
import android.widget.ImageView
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.tooltip.d
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.cardscomponents.CardsComponentsLayouts
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardscomponents.components.margins.applyMarginsWithDefaults
import com.quanerex.android.cardsminicard.cardwidget.utils.CardViewUtils
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class AmountInfoViewBuilder : BrickViewBuilder {
    companion object Defaults {
        const val DEFAULT_FLAG = 0
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        // Inflating does not depend on the brick, so this overload hands off to the flox-only one.
        return build(flox)
    }

    override fun build(flox: Flox): View {
        return u.d(flox, "flox").inflate(
            CardsComponentsLayouts.cards_components_amount_info_flox,
            null,
        )
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // If u.h yields null, bind returns early and the view stays as it was inflated.
        val data = u.h(view, "view", brick, "brick") as AmountInfoData? ?: return

        // These defaults fill every side that the payload's margins leave null, and all four sides
        // when margins is absent.
        val defaultMargins =
            Margins(
                left = 24,
                top = 0,
                right = 24,
                bottom = 16,
            )

        view.applyMarginsWithDefaults(data.margins, defaultMargins)

        val amountView = view.findViewById<AndesMoneyAmount>(CardsComponentsIds.tvAmountValue)
        val amountData = data.amount

        // A null or empty price hides the amount view. Currency is set only when present.
        if (!amountData.price.isNullOrEmpty()) {
            amountView.setAmount(amountData.price.toDouble())
            amountView.visibility = View.VISIBLE
            amountData.currency?.let { amountView.setCurrency(AndesMoneyAmountCurrency.Companion.a(it)) }
        } else {
            amountView.visibility = View.GONE
        }

        val tooltip =
            d(
                view.context,
                content = data.tooltip.content,
            ).apply {
                s(data.tooltip.title)
                m(true)
                h()
            }

        val icon = view.findViewById<ImageView>(CardsComponentsIds.icTooltip)

        CardViewUtils.loadIcon(icon, data.tooltip.icon, null)

        // The tooltip is built once per bind and kept by the listener, so each tap shows that same
        // instance anchored to the tapped icon.
        icon.setOnClickListener(TooltipClickListener(tooltip))
    }

    internal class TooltipClickListener(private val tooltip: d) : View.OnClickListener {
        override fun onClick(view: View) {
            tooltip.showAsDropDown(view)
        }
    }
}
