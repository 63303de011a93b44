/*
 * Supplies a new DniDataSource, wired to the SellingDataSource looked up from the ServiceLocator
 * at invoke time.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.dni.DniDataSource

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad38` : () -> DniDataSource {
    override fun invoke(): DniDataSource = DniDataSource(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
