/*
 * Derives the amounts printed on receipts from SellingData. When the payment is QR and the QR tip
 * is above zero, it uses the QR base and tip values; otherwise it uses paymentAmountModel. Missing
 * QR values count as zero.
 */
package com.mercadopago.selling.data.printer.calculator

import com.mercadopago.selling.data.SellingData
import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType
import com.mercadopago.selling.utils.extensions.orTrue
import com.mercadopago.selling.utils.extensions.orZero
import java.math.BigDecimal

object AmountCalculator {

    fun getTotalAmount(sellingData: SellingData): BigDecimal? = with(sellingData.paymentModel) {
        val tipQr = this?.qrPaymentModel?.tipAmountQr.orZero()
        val basePayQr = this?.qrPaymentModel?.basePaymentAmountQr.orZero()

        // Example: a QR payment with base 100 and tip 10 gives 110, while the same payment with
        // tip 0 falls back to totalPaid.
        if (sellingData.paymentModel?.paymentType == PaymentType.QR && tipQr > BigDecimal.ZERO) {
            basePayQr.plus(tipQr)
        } else {
            sellingData.paymentAmountModel.totalPaid
        }
    }

    fun getBaseAmount(sellingData: SellingData): BigDecimal? {
        // When the QR model is missing or isTipsQrForSeller is true, the base includes the tip
        // through getSumAmount.
        return if (sellingData.isAmountIncluded()) {
            getSumAmount(sellingData)
        } else {
            return with(sellingData.paymentAmountModel) {
                val baseAmount = sellingData.paymentAmountModel.amount.orZero()
                // Otherwise the QR base amount is used if it is above zero. If not, the plain
                // amount is used, which becomes ZERO when both are null.
                sellingData.paymentModel?.qrPaymentModel?.basePaymentAmountQr?.takeIf { it > BigDecimal.ZERO }
                    ?: baseAmount
            }
        }
    }

    fun getFeeAmount(sellingData: SellingData): BigDecimal = with(sellingData.paymentModel) {
        val tipQr = sellingData.paymentModel?.qrPaymentModel?.tipAmountQr.orZero()

        if (sellingData.paymentModel?.paymentType == PaymentType.QR && tipQr > BigDecimal.ZERO) {
            tipQr
        } else {
            sellingData.paymentAmountModel.tip.orZero()
        }

    }

    fun getSumAmount(sellingData: SellingData): BigDecimal? = with(sellingData.paymentModel) {
        val tipQr = this?.qrPaymentModel?.tipAmountQr.orZero()
        val basePayQr = this?.qrPaymentModel?.basePaymentAmountQr.orZero()

        if (sellingData.paymentModel?.paymentType == PaymentType.QR && tipQr > BigDecimal.ZERO) {
            basePayQr.plus(tipQr)
        } else {
            // This yields null when amount is null, because plus is only reached through the safe
            // call.
            sellingData.paymentAmountModel.amount?.plus(sellingData.paymentAmountModel.tip.orZero())
        }

    }

    /**
     * orTrue turns a missing flag into true, so the tip-included path is the default.
     */
    private fun SellingData.isAmountIncluded(): Boolean {
        return paymentModel?.qrPaymentModel?.isTipsQrForSeller.orTrue()
    }

}
