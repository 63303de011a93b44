/*
 * Returns a DeleteCardTokenPlugin2 under the DeleteCardTokenPlugin type, built with the located
 * SellingDataSource. It has the same shape as the put card tokens factory in
 * PluginRepositoryModuleLoad19.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.deletecardtoken.DeleteCardTokenPlugin2
import com.mercadopago.selling.data.plugin.deletecardtoken.DeleteCardTokenPlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad7` : () -> DeleteCardTokenPlugin {
    override fun invoke(): DeleteCardTokenPlugin = DeleteCardTokenPlugin2(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
