/*
 * Creates the document transaction use case with a lambda rather than a model, so building the use
 * case does not need WriteChipTransactionModel to be resolvable yet.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.dni.domain.usecase.DocumentTransactionUseCase

object DocumentTransactionUseCaseFactory : () -> DocumentTransactionUseCase {
    override fun invoke(): DocumentTransactionUseCase =
        DocumentTransactionUseCase(
            // Resolved on demand, each time the use case asks for it.
            writeChipTransactionModel = { ServiceLocator[WriteChipTransactionModel::class.java] },
        )
}
