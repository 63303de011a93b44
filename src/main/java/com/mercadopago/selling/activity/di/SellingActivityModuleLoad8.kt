/*
 * Builds a new CardTransactionUseCase on each call from the resolved WriteChipTransactionModel and
 * ChipTransactionRepository.
 */
package com.mercadopago.selling.activity.di

import com.mercadopago.selling.core.domain.usecase.CardTransactionUseCase
import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel
import com.mercadopago.selling.data.domain.repository.ChipTransactionRepository
import com.mercadopago.selling.di.impl.ServiceLocator

internal class SellingActivityModuleLoad8 : () -> CardTransactionUseCase {
    override fun invoke(): CardTransactionUseCase {
        // Both lookups run eagerly inside the constructor call, the model first and the repository
        // second, matching the constructor's parameter order.
        return CardTransactionUseCase(
            ServiceLocator.instance.resolve(WriteChipTransactionModel::class.java),
            ServiceLocator.instance.resolve(ChipTransactionRepository::class.java)
        )
    }
}
