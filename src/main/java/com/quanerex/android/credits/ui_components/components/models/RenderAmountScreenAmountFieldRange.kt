/*
 * Holds a serializable amount range with its bounds, message text and message type, and converts
 * it into the integration AmountFieldRange model.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.amountscreen.integration.model.body.RangeType
import com.quanerex.android.amountscreen.integration.model.body.amountfield.AmountFieldRange
import com.quanerex.android.amountscreen.integration.model.body.amountfield.MessageType
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable
import java.math.BigDecimal

@Model
data class RenderAmountScreenAmountFieldRange(
    val upperBound: BigDecimal,
    val lowerBound: BigDecimal,
    val text: String,
    val rangeType: RangeType? = null,
    val type: MessageType
) : Serializable {
    /**
     * Arguments are passed by position with type ahead of the range type, unlike the field order
     * above, so reordering either list changes which value lands where.
     */
    fun toModel(): AmountFieldRange {
        // A missing range type is treated as a closed range
        return AmountFieldRange(
            upperBound,
            lowerBound,
            text,
            type,
            rangeType ?: RangeType.CLOSED
        )
    }
}
