package com.mercadopago.selling.data.domain.model.printer

import com.mercadopago.selling.data.domain.model.PaymentStatusType

import java.math.BigDecimal

/**
 * Model class to represent DCC data.
 *
 * @param totalAmount total amount
 * @param currencyId currency identifier
 * @param paymentStatus payment status
 */
data class DccPrinterModel(
    val paymentStatus: PaymentStatusType,
    val totalAmount: BigDecimal,
    val currencyId: String,
    val originalAmount: BigDecimal?,
    val originalTipAmount: BigDecimal?,
    val selectedCurrency: SelectedCurrencyModel,
) {
    /**
     * @param totalAmount total amount
     * @param currencyId currency identifier
     * @param currencySymbol currency symbol
     * @param currencyRate Currency exchange rate
     * @param profitMarkup profit markup
     * @param originalAmount Original amount
     * @param tipAmount Tip amount
     */
    data class SelectedCurrencyModel(
        val totalAmount: BigDecimal,
        val currencyId: String,
        val currencySymbol: String,
        val currencyRate: BigDecimal,
        val profitMarkup: BigDecimal,
        val originalAmount: BigDecimal?,
        val tipAmount: BigDecimal?,
    )
}
