/*
 * Groups payment fields: iccRelatedData, isoResponseCode and paymentId are nullable, while the
 * PaymentStatusType status is always required.
 */
package com.mercadopago.selling.data.domain.model.writechiptransaction

import com.mercadopago.selling.data.domain.model.PaymentStatusType

data class PaymentRelatedDataModel(
    val iccRelatedData: String?,
    val isoResponseCode: String?,
    val paymentId: Long?,
    val status: PaymentStatusType
)
