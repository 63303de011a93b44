/*
 * Builds a new CloseTransactionPlugin whose only constructor argument is the
 * CloseTransactionUseCase resolved from ServiceLocator, the same type that TransactionModuleLoad1
 * constructs.
 */
package com.mercadopago.selling.transaction.di

import com.mercadopago.selling.transaction.plugin.closetransaction.CloseTransactionPlugin
import com.mercadopago.selling.transaction.plugin.closetransaction.domain.usecase.CloseTransactionUseCase

internal object TransactionModuleLoad2 : () -> CloseTransactionPlugin {
  override operator fun invoke(): CloseTransactionPlugin {
    val dependency1: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.transaction.plugin.closetransaction.domain.usecase.CloseTransactionUseCase::class.java)
    // Throws ClassCastException if the resolved object is not a CloseTransactionUseCase.
    val instance: CloseTransactionPlugin = com.mercadopago.selling.transaction.plugin.closetransaction.CloseTransactionPlugin(dependency1 as CloseTransactionUseCase)
    return instance
  }
}
