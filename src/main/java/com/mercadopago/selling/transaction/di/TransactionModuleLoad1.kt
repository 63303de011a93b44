/*
 * Builds a CloseTransactionUseCase on each call by fetching its two collaborators from
 * ServiceLocator and passing them to the constructor in order: the WriteChipTransactionModel
 * first, then the CloseTransactionDataPlugin.
 */
package com.mercadopago.selling.transaction.di

import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel
import com.mercadopago.selling.data.plugin.closetransaction.CloseTransactionDataPlugin
import com.mercadopago.selling.transaction.plugin.closetransaction.domain.usecase.CloseTransactionUseCase

internal object TransactionModuleLoad1 : () -> CloseTransactionUseCase {
  override operator fun invoke(): CloseTransactionUseCase {
    val dependency1: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel::class.java)
    val dependency2: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.data.plugin.closetransaction.CloseTransactionDataPlugin::class.java)
    // Each cast throws ClassCastException if the locator returns an object of another type for
    // that class key, so no use case is built in that case.
    val instance: CloseTransactionUseCase = com.mercadopago.selling.transaction.plugin.closetransaction.domain.usecase.CloseTransactionUseCase(dependency1 as WriteChipTransactionModel,dependency2 as CloseTransactionDataPlugin)
    return instance
  }
}
