/*
 * Converts a list of checkout-library PaymentData objects into PaymentDataPx records, keeping
 * input order, with card details gathered into a nested Card.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model

import com.mercadopago.android.px.model.PaymentData

fun List<PaymentData>.mapToPaymentDataPx(): ArrayList<PaymentDataPx> {
    // The output list is pre-sized to the input size; a null token or payerCost leaves its fields
    // null.
    return mapTo(ArrayList(size)) { it ->
        PaymentDataPx(
            tokenId = it.token?.id,
            paymentTypeId = it.paymentMethod.paymentTypeId,
            installments = it.payerCost?.installments,
            installmentAmount = it.payerCost?.installmentAmount,
            installmentRate = it.payerCost?.installmentRate,
            installmentTotalAmount = it.payerCost?.totalAmount,
            transactionAmount = it.rawAmount,
            card = PaymentDataPx.Card(
                id = it.paymentMethod.id,
                lastFourDigits = it.token?.lastFourDigits,
                name = it.paymentMethod.name,
            ),
        )
    }
}
