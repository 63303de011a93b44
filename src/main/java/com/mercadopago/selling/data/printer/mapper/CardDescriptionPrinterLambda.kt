/*
 * Builds a description string from a payment method id and a card type, removing marker substrings
 * from each before joining them.
 */
package com.mercadopago.selling.data.printer.mapper

import com.google.android.gms.internal.mlkit_vision_common.u9
import com.mercadopago.selling.data.domain.model.signature.CardType
import unnamed.ParcelListHelper

internal class CardDescriptionPrinterLambda(
    @Suppress("UNUSED_PARAMETER") private val printerTicketMapper: PrinterTicketMapper
) : (String, CardType) -> String {
    override fun invoke(safePaymentMethodId: String, safeCardType: CardType): String {
        // The replace drops every "deb" occurrence, not only a prefix, so "debvisa" becomes
        // "visa".
        val paymentMethodId = safePaymentMethodId.replace("deb", "")
        val cardType = u9.r(safeCardType)
        // Any "_card" in the converted card type is removed before the join.
        return ParcelListHelper.concat(paymentMethodId, cardType.replace(PRINTER_TICKET_TYPE_ID, ""))
    }

    private companion object {
        const val PRINTER_TICKET_TYPE_ID = "_card"
    }
}
