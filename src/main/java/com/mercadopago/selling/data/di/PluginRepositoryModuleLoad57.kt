/*
 * Creates a QrPluginImpl for the QrPlugin type around the SellingDataSource looked up in the
 * ServiceLocator whenever invoke runs.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.qr.QrPlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad57` : () -> QrPlugin {
    override fun invoke(): QrPlugin = com.mercadopago.selling.data.plugin.qr.QrPluginImpl(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
