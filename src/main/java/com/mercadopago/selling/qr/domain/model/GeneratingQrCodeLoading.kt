/*
 * Carries the amount, currency, country and decimal count needed while a QR code is being
 * generated, as an internal QrPaymentResult.
 */
package com.mercadopago.selling.qr.domain.model

import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency

internal data class GeneratingQrCodeLoading(
    val amount: Double,
    val currency: AndesMoneyAmountCurrency,
    val country: AndesCountry,
    val decimalQuantity: Int
) : QrPaymentResult {
    /**
     * The label printed is "GeneratingQrCode", not the class name, so it matches the output of
     * GeneratingQrCodeLoadingState.
     */
    override fun toString(): String {
        return "GeneratingQrCode(amount=$amount, currency=$currency, country=$country, decimalQuantity=$decimalQuantity)"
    }
}
