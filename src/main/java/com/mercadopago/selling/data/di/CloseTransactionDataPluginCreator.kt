/*
 * Supplies CloseTransactionDataPlugin instances as CloseTransactionPluginImpl objects wired to the
 * SellingDataSource from ServiceLocator.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.closetransaction.CloseTransactionDataPlugin
import com.mercadopago.selling.data.plugin.closetransaction.CloseTransactionPluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CloseTransactionDataPluginCreator : () -> CloseTransactionDataPlugin {
    override fun invoke(): CloseTransactionDataPlugin {
        // SellingDataSource must already be resolvable through ServiceLocator when this runs,
        // because the lookup happens inside invoke.
        return CloseTransactionPluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
