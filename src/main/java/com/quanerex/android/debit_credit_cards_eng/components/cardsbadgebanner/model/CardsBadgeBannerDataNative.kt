/*
 * Matches CardsBadgeBannerData field for field, except that button is a ButtonModel instead of an
 * AndesButtonModel.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardsbadgebanner.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.BadgeModel
import com.quanerex.android.debit_credit_cards_eng.commons.model.ButtonModel
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextModel
import java.io.Serializable

/**
 * Because it implements java.io.Serializable, every non-null nested value must also be
 * serializable, or writing an instance throws NotSerializableException.
 */
@Model
data class CardsBadgeBannerDataNative(val title: TextModel,
                                      val subtitle: TextModel,
                                      val badge: BadgeModel?,
                                      val icon: String?,
                                      val amount: AndesAmountData,
                                      val button: ButtonModel) : Serializable {
    companion object {
        /**
         * Same string as CardsBadgeBannerData.TYPE, so this value alone does not tell the two
         * models apart.
         */
        const val TYPE = "cards_badge_banner"
    }
}
