/*
 * Holds the content of a badge banner widget: a title, subtitle, amount and button, plus an
 * optional badge and icon, and is Serializable so instances can go through Java serialization.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsbadgebanner.model

import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.cardsminicard.cardwidget.models.BadgeModel
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Only badge and icon may be null; the other four fields must always be supplied.
 */
@Model
data class CardsBadgeBannerData(
    val title: TextModel,
    val subtitle: TextModel,
    val badge: BadgeModel?,
    val icon: String?,
    val amount: AndesAmountData,
    val button: ButtonBrickData
) : Serializable {
    companion object {
        /**
         * Compile-time constant type identifier for this banner.
         */
        const val TYPE = "cards_badge_banner"
    }
}
