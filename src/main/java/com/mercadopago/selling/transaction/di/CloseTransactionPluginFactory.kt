/*
 * Builds a CloseTransactionPlugin around a CloseTransactionUseCase taken from the ServiceLocator,
 * which must hold one before invoke is called. An object of any other type found there makes the
 * cast throw.
 */
package com.mercadopago.selling.transaction.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.transaction.plugin.closetransaction.CloseTransactionPlugin
import com.mercadopago.selling.transaction.plugin.closetransaction.domain.usecase.CloseTransactionUseCase

object CloseTransactionPluginFactory : () -> CloseTransactionPlugin {
    override fun invoke(): CloseTransactionPlugin {
        return CloseTransactionPlugin(
            ServiceLocator.locate(CloseTransactionUseCase::class.java) as CloseTransactionUseCase
        )
    }
}
