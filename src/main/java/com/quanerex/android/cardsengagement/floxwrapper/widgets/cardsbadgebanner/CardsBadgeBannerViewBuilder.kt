/*
 * Inflates a banner layout for a Flox brick and fills it from the brick's CardsBadgeBannerData: a
 * title and subtitle, an optional icon and badge pill, a money amount, and a button that gets a
 * click listener. The build overloads return the empty inflated view, which bind then fills by
 * finding each child through ViewIds. For the optional widgets, bind only sets values and
 * visibility when the matching data is present. Both build overloads ignore the brick, so every
 * banner starts from the same layout.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsbadgebanner

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.cardscomponents.components.margins.MarginUtils
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.cardscomponents.utils.Utils
import com.quanerex.android.cardscomponents.utils.odr.OdrIconLoader
import com.quanerex.android.cardsengagement.commons.flox.setDpMargins
import com.quanerex.android.cardsminicard.cardwidget.models.BadgeModel
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsbadgebanner.model.AndesAmountData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsbadgebanner.model.CardsBadgeBannerData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class CardsBadgeBannerViewBuilder : BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // A null data object returns early and leaves the view untouched, while data of another
        // type makes the cast throw ClassCastException.
        val data = brick.data as CardsBadgeBannerData? ?: return
        val safeActivity: AppCompatActivity? = flox.safeActivity
        // Margins are zeroed only when Flox exposes an activity; otherwise the inflated layout's
        // margins stay.
        if (safeActivity != null) {
            view.setDpMargins(safeActivity, 0, 0, 0, 0)
        }
        val textView: TextView = view.findViewById(ViewIds.cardsBadgeBannerTitleTextView)
        val text = data.title.text
        val size = data.title.size
        textView.text = text
        // The TextView.textSize setter uses sp units, so a size of 14 gives 14sp, and a null size
        // keeps the layout's text size.
        if (size != null) {
            textView.textSize = size.toFloat()
        }
        val textView2: TextView = view.findViewById(ViewIds.cardsBadgeBannerSubtitleTextView)
        val text2 = data.subtitle.text
        val size2 = data.subtitle.size
        textView2.text = text2
        if (size2 != null) {
            textView2.textSize = size2.toFloat()
        }
        val imageView: ImageView = view.findViewById(ViewIds.cardsBadgeBannerIconImageview)
        val icon = data.icon
        // The icon and badge are only made visible when their data exists; with null data, their
        // visibility from the layout is kept.
        if (icon != null) {
            OdrIconLoader.loadIcon(imageView, OdrListener(), icon)
            imageView.visibility = View.VISIBLE
        }
        val andesBadgePill: AndesBadgePill = view.findViewById(ViewIds.cardsBadgeBannerAndesBadgePill)
        val badge: BadgeModel? = data.badge
        if (badge != null) {
            andesBadgePill.text = badge.text
            andesBadgePill.pillType = badge.andesBadgeType
            andesBadgePill.visibility = View.VISIBLE
        }
        val andesMoneyAmount: AndesMoneyAmount = view.findViewById(ViewIds.cardsBadgeBannerAndesMoneyAmount)
        val amount: AndesAmountData = data.amount
        val price = amount.price
        if (!price.isNullOrEmpty()) {
            andesMoneyAmount.amount = price.toDouble()
            andesMoneyAmount.visibility = View.VISIBLE
        }
        val suffix = amount.suffix
        if (!suffix.isNullOrEmpty()) {
            andesMoneyAmount.setSuffix(SpannableStringBuilder(suffix), null)
        }
        val currency = amount.currency
        if (currency != null) {
            andesMoneyAmount.currency = AndesMoneyAmountCurrency.Companion.a(currency)
        }
        val size3 = amount.size
        if (size3 != null) {
            andesMoneyAmount.size = AndesMoneyAmountSize.Companion.a(size3)
        }
        // This flag is set on every bind, whether or not a price was given.
        andesMoneyAmount.showZerosDecimal = true
        val andesButton: AndesButton = view.findViewById(ViewIds.cardsBadgeBannerButtonAndesButton)
        val button: ButtonBrickData = data.button
        andesButton.text = button.title
        // The hierarchy is always parsed from buttonType, while the size is only changed when
        // buttonSize is given.
        andesButton.hierarchy = Utils.parseButtonHierarchy(button.buttonType)
        val buttonSize = button.buttonSize
        if (buttonSize != null) {
            andesButton.size = Utils.parseButtonSize(buttonSize)
        }
        // Margins(0, 0, 0, 0) is passed as the defaults for the button's margins.
        MarginUtils.applyMarginsWithDefaults(andesButton, button.margins, Margins(0, 0, 0, 0))
        andesButton.setOnClickListener(ButtonBrickClickListener(flox, button, 0))
    }

    override fun build(flox: Flox): View {
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE. Inflating with a null
        // root returns the layout's root view without attaching it to a parent.
        val inflater = flox.context.getSystemService("layout_inflater") as LayoutInflater
        return inflater.inflate(LayoutIds.cards_engagement_flox_wrapper_cards_badge_banner_layout, null)
    }

    /**
     * This overload delegates to build(flox) and ignores the brick, so bind must supply all
     * brick-specific content.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View {
        return build(flox)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
