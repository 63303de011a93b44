package com.mercadopago.selling.core.domain.usecase

import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel
import com.mercadopago.selling.data.domain.repository.ChipTransactionRepository

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CardTransactionUseCase(
    val writeChipTransactionModel: WriteChipTransactionModel,
    val chipTransactionRepository: ChipTransactionRepository
)
