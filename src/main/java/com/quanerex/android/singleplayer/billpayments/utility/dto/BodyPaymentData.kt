/*
 * Builds request payload entries from PX payment data: each PaymentData becomes one
 * BodyPaymentData with its payment method, raw amount, token, issuer, installments, discount and
 * bank transaction details copied across. The reminder, account and credits pricing ids passed by
 * the caller are stamped onto every entry.
 */
package com.quanerex.android.singleplayer.billpayments.utility.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.px.model.Discount
import com.mercadopago.android.px.model.PaymentData
import java.math.BigDecimal

@Model
data class BodyPaymentData(
    val paymentMethodId: String,
    val paymentTypeId: String,
    val transactionAmount: BigDecimal,
    val token: String?,
    val issuerId: Long?,
    val installments: Int?,
    val discount: Discount?,
    val transactionInfo: CustomTransactionInfo?,
    val reminderId: Int?,
    val accountId: Int?,
    val creditsPricingId: String?,
) {
    companion object {
        /**
         * Keeps input order, returning an empty list for an empty input.
         */
        fun fromPaymentData(
            reminderId: Int?,
            paymentDataList: List<PaymentData>,
            creditsPricingId: String?,
            accountId: Int?,
        ): List<BodyPaymentData> {
            return paymentDataList.map {
                // Null token, issuer, payerCost, transactionInfo or bankInfo become null fields
                // without failing. Transaction info is rewrapped into this package's
                // CustomTransactionInfo and BankInfo types.
                BodyPaymentData(
                    paymentMethodId = it.paymentMethod.id,
                    paymentTypeId = it.paymentMethod.paymentTypeId,
                    transactionAmount = it.rawAmount,
                    token = it.token?.id,
                    issuerId = it.issuer?.id,
                    installments = it.payerCost?.installments,
                    discount = it.discount,
                    transactionInfo = it.transactionInfo?.let { customTransactionInfo ->
                        CustomTransactionInfo(
                            financialInstitutionId = customTransactionInfo.financialInstitutionId,
                            bankInfo = BankInfo(customTransactionInfo.bankInfo?.accountId),
                        )
                    },
                    reminderId = reminderId,
                    accountId = accountId,
                    creditsPricingId = creditsPricingId,
                )
            }.toList()
        }
    }
}
