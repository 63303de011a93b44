/*
 * Groups one badge banner's title, subtitle, optional badge and icon, amount and Andes button,
 * along with a TYPE string that names this component kind.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardsbadgebanner.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.AndesButtonModel
import com.quanerex.android.debit_credit_cards_eng.commons.model.BadgeModel
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextModel
import java.io.Serializable

/**
 * Model containing the data to render a cards badge banner.
 */
@Model
data class CardsBadgeBannerData(
    val title: TextModel,
    val subtitle: TextModel,
    val badge: BadgeModel?,
    val icon: String?,
    val amount: AndesAmountData,
    val button: AndesButtonModel
) : Serializable {
    companion object {
        /**
         * Being a const, it can be used in when branches and annotations;
         * CardsBadgeBannerDataNative declares the same value.
         */
        const val TYPE = "cards_badge_banner"
    }
}
