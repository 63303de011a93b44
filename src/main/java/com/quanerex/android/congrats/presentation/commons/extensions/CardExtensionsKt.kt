/*
 * Wraps a view in an AndesCard and appends the card to this LinearLayout. The card gets an
 * optional title, an optional badge pill anchored at its end, and optional body padding. Cards
 * added one after another are separated by a fixed bottom margin.
 */
package com.quanerex.android.congrats.presentation.commons.extensions

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.bodyPadding.AndesCardBodyPadding
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.card.typesealed.AndesCardType
import com.quanerex.android.congrats.R

internal fun LinearLayout.addBadgedCard(
    view: View,
    title: String? = null,
    badgeConfig: BadgeConfig? = null,
    withBodyPadding: Boolean = true
) {
    // This reads width and height from this layout's own layoutParams, so the layout must already
    // have params when the function is called.
    val layoutParamCustom = LinearLayout.LayoutParams(layoutParams.width, layoutParams.height)
    layoutParamCustom.bottomMargin =
        context.resources.getDimension(R.dimen.congrats_sdk_spacing_16).toInt()
    val cardView = AndesCard(
        context,
        this,
        AndesCardType.d.b,
        AndesCardPadding.SMALL,
        title
    )
    // Without a BadgeConfig no pill is added.
    badgeConfig?.let {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.END
        )
        cardView.addView(
            AndesBadgePill(
                context = cardView.context,
                type = it.badgeColor,
                text = it.textBadge
            ).apply { importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO },
            params
        )
    }
    cardView.isFocusable = true
    // The card's default body padding is kept unless withBodyPadding is false.
    if (!withBodyPadding) {
        cardView.bodyPadding = AndesCardBodyPadding.NONE
    }
    cardView.setCardView(view)
    // The card is added with the copied size and the bottom margin.
    addView(cardView, layoutParamCustom)
}
