package com.mercadopago.selling.core.domain.usecase

import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel
import com.mercadopago.selling.data.domain.repository.PaymentRepository

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CoreFetchUseCase(
    val chipTransactionModel: WriteChipTransactionModel,
    val paymentRepository: PaymentRepository
)
