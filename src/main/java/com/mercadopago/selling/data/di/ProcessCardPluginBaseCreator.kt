/*
 * Supplies the ProcessCardPluginBase type by constructing a ProcessCardPluginRemote over the
 * located SellingDataSource.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.processcard.ProcessCardPluginBase
import com.mercadopago.selling.data.plugin.processcard.ProcessCardPluginRemote
import com.mercadopago.selling.di.impl.ServiceLocator

internal object ProcessCardPluginBaseCreator : () -> ProcessCardPluginBase {
    override fun invoke(): ProcessCardPluginBase {
        // The remote implementation is visible only as ProcessCardPluginBase, and
        // ProcessCardPluginCreator supplies a separate ProcessCardPlugin.
        return ProcessCardPluginRemote(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
