/*
 * Returns a CloseTransactionPlugin2 under the CloseTransactionDataPlugin type, built with the
 * SellingDataSource located at invoke time.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.closetransaction.CloseTransactionPlugin2
import com.mercadopago.selling.data.plugin.closetransaction.CloseTransactionDataPlugin
import com.mercadopago.selling.data.plugin.closetransaction.CloseTransactionPlugin

/**
 * Invoking this object as a function is what hands out the instance. The backticked name is kept
 * as written, with its naming warning suppressed.
 */
@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad22` : () -> CloseTransactionDataPlugin {
    override fun invoke(): CloseTransactionDataPlugin = CloseTransactionPlugin2(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
