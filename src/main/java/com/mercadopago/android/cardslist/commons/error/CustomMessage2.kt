/*
 * Title and subtitle for a custom error screen; nulls become empty text.
 */
package com.mercadopago.android.cardslist.commons.error

data class CustomMessage2(
    val title: String?,
    val subtitle: String?
) {

    override fun toString(): String = "CACustomMessage(title=$title, subtitle=$subtitle)"
}
