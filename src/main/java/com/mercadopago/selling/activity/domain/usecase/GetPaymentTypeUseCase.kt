/*
 * Keeps a PaymentTypeDataSource, supplied at construction, as its private dependency.
 */
package com.mercadopago.selling.activity.domain.usecase

import com.mercadopago.selling.data.util.paymenttype.PaymentTypeDataSource

class GetPaymentTypeUseCase(private val getPaymentTypeRepository: PaymentTypeDataSource) {
}
