/*
 * Serializable main-content row decoded under the "money_amount" tag, holding an amount with its
 * subtitle; position and size fall back to TOP and LARGE when the payload omits them.
 */
package com.quanerex.android.mp3.sdui.components.contentrow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("money_amount")
data class MoneyAmountContentRow(
    val amount: ContentRowMoneyAmount,
    val subtitle: String,
    val position: ContentRowMainContentPosition = ContentRowMainContentPosition.TOP,
    val size: ContentRowTitleSize = ContentRowTitleSize.LARGE,
) : ContentRowMainContent {
    /**
     * Prints with the shorter label Amount rather than the class name.
     */
    override fun toString(): String =
        "Amount(amount=$amount, subtitle=$subtitle, position=$position, size=$size)"

    companion object
}
