/*
 * Public QrPaymentStep carrying the amount, currency, country and decimal count while the QR code
 * is being generated.
 */
package com.mercadopago.selling.qr.domain.model

import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency

data class GeneratingQrCodeLoadingState(
    val amount: Double,
    val currency: AndesMoneyAmountCurrency,
    val country: AndesCountry,
    val decimalQuantity: Int
) : QrPaymentStep {
    /**
     * Prints the same "GeneratingQrCode" label as GeneratingQrCodeLoading, so log lines alone
     * cannot tell the two apart.
     */
    override fun toString(): String {
        return "GeneratingQrCode(amount=$amount, currency=$currency, country=$country, decimalQuantity=$decimalQuantity)"
    }
}
