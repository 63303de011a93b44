/*
 * Renders a badge banner from a Flox brick in two steps. build inflates a new layout binding into
 * the shared holder and returns its root. bind turns the brick's data into a native model and
 * writes it into the views of that stored binding. Because bind always reads the binding from the
 * holder, build must run before bind, and each later build replaces the views that bind will fill.
 * The button is also given a callback that adds a "data_track" event, carrying the raw brick data,
 * to the Flox state.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardsbadgebanner.flox

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.d3
import com.google.android.gms.internal.mlkit_vision_common.e3
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.cardscomponents.utils.Utils
import com.quanerex.android.cardscomponents.utils.odr.OdrIconLoader
import com.quanerex.android.debit_credit_cards_eng.commons.model.LayoutMarginUtils
import com.quanerex.android.debit_credit_cards_eng.commons.model.Margins
import com.quanerex.android.debit_credit_cards_eng.components.cardsbadgebanner.model.CardsBadgeBannerData
import com.quanerex.android.debit_credit_cards_eng.components.cardsbadgebanner.model.CardsBadgeBannerDataNative
import com.quanerex.android.debit_credit_cards_eng.components.cardsbadgebanner.native_.BadgeBannerErrorLogger
import com.quanerex.android.debit_credit_cards_eng.components.cardsbadgebanner.native_.BadgeBannerHolder
import com.quanerex.android.debit_credit_cards_eng.components.databinding.BadgeBannerLayoutBinding
import com.quanerex.android.debit_credit_cards_eng.commons.model.ButtonModel
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class CardsBadgeBannerViewBuilder : BrickViewBuilder {

    /**
     * Holds only the binding from the most recent build, so a second build overwrites the first
     * one's views as bind's target.
     */
    val nativeHelper = BadgeBannerHolder()

    override fun build(flox: Flox): View {
        val currentContext = flox.currentContext
        // Inflated with no parent, so the root has no layout params until its container attaches
        // it.
        nativeHelper.binding = BadgeBannerLayoutBinding.inflate(LayoutInflater.from(currentContext))

        return nativeHelper.binding.root
    }

    /**
     * The brick is ignored here; all of its data is applied later in bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>) = build(flox)

    override fun bind(
        flox: Flox,
        view: View,
        brick: FloxBrick<*>,
    ) {
        // Null data returns early and leaves the inflated views untouched; non-null data of any
        // other type makes the cast throw ClassCastException.
        val data = brick.getData<Any?>() as CardsBadgeBannerData? ?: return

        // Fields are copied one to one, but the button is rebuilt field by field, so data.button
        // must be non-null.
        val dataNative = CardsBadgeBannerDataNative(
            title = data.title,
            subtitle = data.subtitle,
            badge = data.badge,
            icon = data.icon,
            amount = data.amount,
            button = ButtonModel(
                title = data.button.title,
                buttonType = data.button.buttonType,
                buttonSize = data.button.buttonSize,
                leftIcon = data.button.leftIcon,
                rightIcon = data.button.rightIcon,
                margins = data.button.margins
            )
        )

        // The callback copies the current state with a "data_track" event holding the original
        // brick data, not dataNative, and pushes that copy back to flox.
        val trackClick = e3.a(this) {
            flox.withState { state ->
                val newState = state.copyWithEvent(FloxEvent<Any>("data_track", data))
                flox.updateState(newState)
            }
        }

        d3.a(view, view.context, 0, 0, 0, 0)

        val titleTextView = nativeHelper.binding.cardsBadgeBannerTitleTextView
        val titleText = dataNative.title.text
        val titleSize = dataNative.title.size
        titleTextView.text = titleText
        // The size is applied through TextView's float setter, which uses sp, so 14 becomes 14sp;
        // null keeps the layout's size.
        if (titleSize != null) {
            titleTextView.textSize = titleSize.toFloat()
        }

        val subtitleTextView = nativeHelper.binding.cardsBadgeBannerSubtitleTextView
        val subtitleText = dataNative.subtitle.text
        val subtitleSize = dataNative.subtitle.size
        subtitleTextView.text = subtitleText
        if (subtitleSize != null) {
            subtitleTextView.textSize = subtitleSize.toFloat()
        }

        val icon = dataNative.icon
        val iconImageView = nativeHelper.binding.cardsBadgeBannerIconImageview
        // Icon, badge and amount are only ever switched to VISIBLE here and never back, so absent
        // data leaves the visibility they were inflated with.
        if (icon != null) {
            OdrIconLoader.loadIcon(iconImageView, BadgeBannerErrorLogger(), icon)
            iconImageView.visibility = View.VISIBLE
        }

        val badge = dataNative.badge
        val badgePill = nativeHelper.binding.cardsBadgeBannerAndesBadgePill
        if (badge != null) {
            badgePill.text = badge.text
            badgePill.pillType = badge.andesBadgeType
            badgePill.visibility = View.VISIBLE
        }

        val amount = dataNative.amount
        val moneyAmount = nativeHelper.binding.cardsBadgeBannerAndesMoneyAmount
        val price = amount.price
        if (!price.isNullOrEmpty()) {
            moneyAmount.amount = price.toDouble()
            moneyAmount.visibility = View.VISIBLE
        }
        // Suffix, currency and size are applied even when there is no price, so they can sit on an
        // amount view that stays hidden.
        val suffix = amount.suffix
        if (!suffix.isNullOrEmpty()) {
            moneyAmount.setSuffix(SpannableStringBuilder(suffix), null)
        }
        val currency = amount.currency
        if (currency != null) {
            moneyAmount.currency = AndesMoneyAmountCurrency.Companion.a(currency)
        }
        val amountSize = amount.size
        if (amountSize != null) {
            moneyAmount.size = AndesMoneyAmountSize.Companion.a(amountSize)
        }
        // This is set on every bind, whether or not a price was given.
        moneyAmount.showZerosDecimal = true

        val button = dataNative.button
        val andesButton = nativeHelper.binding.cardsBadgeBannerButtonAndesButton
        andesButton.text = button.title
        // The hierarchy is always derived from buttonType, while the size changes only when
        // buttonSize is non-null.
        andesButton.hierarchy = Utils.getButtonHierarchy(button.buttonType)
        val buttonSize = button.buttonSize
        if (buttonSize != null) {
            andesButton.size = Utils.getButtonSize(buttonSize)
        }
        LayoutMarginUtils.setMargins(andesButton, button.margins, Margins(0, 0, 0, 0))
        // The string "main_button_clicked" is passed alongside trackClick, but the state event the
        // callback adds carries only the brick data.
        e3.c(andesButton, trackClick, "main_button_clicked")
    }
}
