/*
 * A zero-argument function that fetches the WriteChipTransactionModel from the shared
 * ServiceLocator on every call. DocumentUseCasesModuleLoad5 passes this object to
 * DocumentFlowUseCase, so the lookup runs only when that function is invoked.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel
import com.mercadopago.selling.di.impl.ServiceLocator

internal object DocumentUseCasesModuleLoad51 : () -> WriteChipTransactionModel {
    override fun invoke(): WriteChipTransactionModel {
        val serviceLocator = ServiceLocator.instance
        return serviceLocator.resolve(
            WriteChipTransactionModel::class.java
        )
    }
}
