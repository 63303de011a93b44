package com.quanerex.android.credits.ui_components.components.models

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.amountscreen.integration.model.body.RangeType
import com.quanerex.android.amountscreen.integration.model.body.advance.AdvanceRange
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.ccapsdui.model.badgeIcon.adapter.AndesBadgeIconTypeDeserializer
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.math.BigDecimal

/**
 * Represents a local object of [AdvanceRange], this model defines properties for a range indicator.
 *
 * @property lowerBound Represents the lower bound value of the range to render
 * @property upperBound represents the upper bound value of the range to render
 * @property text represents the range description.
 * @property rangeType represents the type of range; [RangeType.CLOSED] is used when absent.
 * @property hideBalance represents if the range should not interact with the balance of the account
 * @property baseDifferenceValue represents the base difference value of the range
 * @property badgeIconType represents the badge icon type of the range.
 *
 */
@Model
data class RenderAmountScreenAdvanceRange(
    val lowerBound: BigDecimal,
    val upperBound: BigDecimal,
    val text: String,
    val rangeType: RangeType? = null,
    val hideBalance: Boolean = false,
    val baseDifferenceValue: BigDecimal? = null,
    @JsonAdapter(AndesBadgeIconTypeDeserializer::class)
    val badgeIconType: AndesBadgeIconType
) : Serializable {

    /**
     * Method that allows you to convert the local [RenderAmountScreenAdvanceRange] to [AdvanceRange].
     */
    fun toModel() = AdvanceRange(
        lowerBound = lowerBound,
        upperBound = upperBound,
        text = text,
        type = badgeIconType,
        rangeType = rangeType ?: RangeType.CLOSED,
        hideBalance = hideBalance,
        baseDifferenceValue = baseDifferenceValue
    )
}
