/*
 * Builds a CloseTransactionUseCase from two ServiceLocator lookups, the WriteChipTransactionModel
 * and the CloseTransactionDataPlugin, passed in that order.
 */
package com.mercadopago.selling.transaction.di

import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel
import com.mercadopago.selling.data.plugin.closetransaction.CloseTransactionDataPlugin
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.transaction.plugin.closetransaction.domain.usecase.CloseTransactionUseCase

object CloseTransactionUseCaseFactory : () -> CloseTransactionUseCase {
    override fun invoke(): CloseTransactionUseCase {
        // Both lookups run again on every invoke, and a result of the wrong type makes its cast
        // throw here, before the use case is constructed.
        return CloseTransactionUseCase(
            ServiceLocator.locate(WriteChipTransactionModel::class.java) as WriteChipTransactionModel,
            ServiceLocator.locate(CloseTransactionDataPlugin::class.java) as CloseTransactionDataPlugin
        )
    }
}
