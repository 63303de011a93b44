/*
 * Supplies the ReversePlugin type with a new ReversePluginImpl. It is built around the
 * SellingDataSource resolved from the ServiceLocator at invoke time, not at object load.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.reverse.ReversePluginImpl
import com.mercadopago.selling.data.plugin.reverse.ReversePlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad24` : () -> ReversePlugin {
    override fun invoke(): ReversePlugin = ReversePluginImpl(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
