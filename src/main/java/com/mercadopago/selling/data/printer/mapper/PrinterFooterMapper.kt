/*
 * Builds the receipt footer's TransactionPaymentModel from SellingData, taking its amounts from
 * the injected AmountCalculator. toTransactionPayment builds the base model.
 * toAdjustedTransactionPayment calls it first and then, only for QR payments, swaps in base, total
 * and fee amounts according to whether the calculator reports the amount as included. Both return
 * null when a required amount, the payment response or its status is missing.
 */
package com.mercadopago.selling.data.printer.mapper

import com.mercadopago.selling.data.SellingData
import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType
import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import com.mercadopago.selling.data.domain.model.printer.InstallmentsAmountModel
import com.mercadopago.selling.data.domain.model.printer.TransactionPaymentModel
import com.mercadopago.selling.data.printer.calculator.AmountCalculator
import com.mercadopago.selling.utils.extensions.orZero
import java.math.BigDecimal

class PrinterFooterMapper(
    private val qrPaymentAmountsCalculator: AmountCalculator,
) {

    /**
     * Any of the four early returns yields null, so callers get either a complete model or
     * nothing. The sum amount becomes totalAmount, and the calculator's total amount becomes
     * totalPaidAmount.
     */
    fun toTransactionPayment(sellingData: SellingData): TransactionPaymentModel? {
        val totalAmount = qrPaymentAmountsCalculator.getSumAmount(sellingData) ?: return null
        val paymentResponse = sellingData.paymentResponseModel ?: return null
        val paymentStatus = paymentResponse.paymentStatusType ?: return null
        val totalPaid = qrPaymentAmountsCalculator.getTotalAmount(sellingData) ?: return null
        val installmentModel = sellingData.installmentModel
        val numInstallments = installmentModel?.quantity.orZero()
        val financeType = installmentModel?.financeType
        return TransactionPaymentModel(
            totalAmount = totalAmount,
            paymentStatusType = paymentStatus,
            totalPaidAmount = totalPaid,
            installmentsAmountModel = InstallmentsAmountModel(
                numInstallments = if (installmentModel?.quantity.orZero() > 0) {
                    installmentModel?.quantity.orZero()
                } else {
                    DEFAULT_INSTALLMENT
                },
                amount = if (installmentModel?.installmentAmount.orZero() > BigDecimal.ZERO) {
                    installmentModel?.installmentAmount.orZero()
                } else {
                    sellingData.paymentAmountModel.amount.orZero()
                        .add(sellingData.paymentAmountModel.tip.orZero())
                }
            ),
            isPcj = financeType == FinanceType.PCJ && numInstallments > DEFAULT_INSTALLMENT,
            statusDetail = paymentResponse.reason.orEmpty(),
            paymentMethodId = sellingData.paymentModel?.paymentMethodModel?.paymentTypeId.orEmpty(),
            tip = qrPaymentAmountsCalculator.getFeeAmount(sellingData)
        )
    }

    /**
     * For QR payments, the base amount replaces totalAmount. If the amount is included, the total
     * becomes the paid amount and the fee becomes the tip. Otherwise the base amount is paid and
     * the tip is null. Non-QR models are copied from the partial result unchanged.
     */
    fun toAdjustedTransactionPayment(sellingData: SellingData): TransactionPaymentModel? {
        val transactionPartial = toTransactionPayment(sellingData)

        return if (transactionPartial != null) {
            val isQr = sellingData.paymentModel?.paymentType == PaymentType.QR
            TransactionPaymentModel(
                totalAmount = if (isQr) {
                    qrPaymentAmountsCalculator.getBaseAmount(sellingData)
                } else {
                    transactionPartial.totalAmount
                } ?: return null,
                paymentStatusType = transactionPartial.paymentStatusType,
                totalPaidAmount = if (isQr) {
                    if (qrPaymentAmountsCalculator.isAmountIncluded(sellingData)) {
                        qrPaymentAmountsCalculator.getTotalAmount(sellingData)
                    } else {
                        qrPaymentAmountsCalculator.getBaseAmount(sellingData)
                    }
                } else {
                    transactionPartial.totalPaidAmount
                } ?: return null,
                installmentsAmountModel = transactionPartial.installmentsAmountModel,
                isPcj = transactionPartial.isPcj,
                statusDetail = transactionPartial.statusDetail,
                paymentMethodId = transactionPartial.paymentMethodId,
                tip = if (isQr) {
                    if (qrPaymentAmountsCalculator.isAmountIncluded(sellingData)) {
                        qrPaymentAmountsCalculator.getFeeAmount(sellingData)
                    } else {
                        null
                    }
                } else {
                    transactionPartial.tip
                }
            )
        } else {
            null
        }
    }

    private companion object {
        private const val DEFAULT_INSTALLMENT = 1
    }
}
