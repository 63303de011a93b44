/*
 * Holds the title, icon drawable and icon orientation for the voucher card's large button, and
 * toString lists all three.
 */
package com.mercadopago.android.point_ui.components.congratsview.cards

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation

data class CongratsVoucherLargeAction(
    val title: String,
    val image: Drawable,
    val orientation: AndesButtonIconOrientation
) {
    override fun toString(): String =
        "CongratsVoucherCardLargeAction(title=$title, image=$image, orientation=$orientation)"
}
