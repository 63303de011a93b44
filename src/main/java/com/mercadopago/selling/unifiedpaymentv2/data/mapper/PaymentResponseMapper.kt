/*
 * Builds a PaymentStatus from three inputs: a unified payment response DTO, the caller's amount
 * input and the chosen installment count. Most fields are copied from the response or its
 * transaction object. The balance is parsed, and the total paid amount falls back to the
 * transaction amount.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.mapper

import com.mercadopago.selling.data.domain.model.PaymentStatus
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.AmountInput2
import com.mercadopago.selling.unifiedpaymentv2.data.dto.response.UnifiedPaymentV2ResponseDto
import com.mercadopago.selling.utils.extensions.orFalse
import java.math.BigDecimal

object PaymentResponseMapper {
    fun toPaymentModel(
        selectedInstallmentCount: Int,
        responseDto: UnifiedPaymentV2ResponseDto,
        amountInput: AmountInput2,
    ): PaymentStatus {

        val transactionDto = responseDto.transaction
        // An empty availableBalance gives a null currentBalance. Otherwise the BigDecimal
        // constructor parses the text, so "125.50" becomes 125.50; non-numeric text makes it throw
        // NumberFormatException.
        val availableBalance = if(transactionDto.availableBalance.isNotEmpty()) {BigDecimal(transactionDto.availableBalance)} else null
        // totalPaidAmount falls back to transactionAmount when it is null, so a transactionAmount
        // of 100 with no totalPaidAmount gives 100 for both. The installment count is passed
        // through, and hasSplitPayment comes from sendAdvice.
        return PaymentStatus(
            authorizationCode = transactionDto.authorizationCode,
            paymentId = responseDto.id.toLong(),
            hasSplitPayment = responseDto.sendAdvice.orFalse(),
            paymentStatus = responseDto.status,
            externalPaymentId = transactionDto.id,
            transactionAmount = amountInput.transactionAmount,
            totalPaidAmount = amountInput.totalPaidAmount ?: amountInput.transactionAmount,
            dceResponseCode = transactionDto.isoResponseCode,
            dceICCRelatedData = transactionDto.iccRelatedData,
            detailStatus = responseDto.statusDetail,
            paymentMethodId = responseDto.paymentMethodId,
            paymentTypeId = responseDto.paymentTypeId,
            selectedInstallmentCount = selectedInstallmentCount,
            currentBalance = availableBalance,
            bin = transactionDto.cardBin,
            lastFourDigits = transactionDto.lastFourDigits,
            creationDate = responseDto.creationDate
        )
    }
}
