/*
 * Holds the title and image resource id of one voucher button.
 */
package com.mercadopago.android.point_ui.components.congratsview.cards

data class CongratsVoucherAction(val title: String, val imageId: Int) {
    override fun toString(): String = "CongratsVoucherCardAction(title=$title, imageId=$imageId)"
}
