/*
 * Builds the dynamic-currency-conversion receipt model. It needs DCC data, a payment status, a
 * totalPaid amount and an enabled control model, and returns null otherwise. The amount, the tip
 * and their converted values are filled only when a positive tip exists, so tipless sales print
 * just the totals and the rate details.
 */
package com.mercadopago.selling.data.printer.mapper

import com.mercadopago.selling.data.SellingData
import com.mercadopago.selling.data.domain.model.printer.DccPrinterModel
import com.mercadopago.selling.utils.extensions.roundHalfUp
import java.math.BigDecimal

object PrinterMapperF {
    fun toDccPrinter(sellingData: SellingData): DccPrinterModel? {
        val dcc = sellingData.paymentModel?.missingPaymentData?.dcc

        return if (
            dcc != null &&
            sellingData.paymentResponseModel?.paymentStatusType != null &&
            sellingData.paymentAmountModel.totalPaid != null &&
            sellingData.controlModel.isEnabled()
        ) {
            val paymentAmount = sellingData.paymentAmountModel
            val tip = paymentAmount.tip
            // A zero or negative tip counts as no tip, so all four amount fields end up null.
            val hasTip = tip != null && tip > BigDecimal.ZERO
            val totalStatus = sellingData.paymentResponseModel?.paymentStatusType
            val totalPaid = sellingData.paymentAmountModel.totalPaid
            val selectedCurrencyId = dcc.currency.code
            val amount = paymentAmount.amount.takeIf { hasTip }
            val tipAmount = tip.takeIf { hasTip }
            val currencyExchange = dcc.exchangeCurrency
            val selectedCurrency = DccPrinterModel.SelectedCurrencyModel(
                currencyExchange.value,
                currencyExchange.code,
                currencyExchange.symbol.orEmpty(),
                dcc.rate,
                dcc.markup,
                amount?.multiply(dcc.rate)?.roundHalfUp().takeIf { hasTip },
                tip?.multiply(dcc.rate)?.roundHalfUp().takeIf { hasTip }
            )
            DccPrinterModel(
                totalStatus!!,
                totalPaid!!,
                selectedCurrencyId,
                amount,
                tipAmount,
                selectedCurrency
            )
        } else {
            null
        }
    }
}
