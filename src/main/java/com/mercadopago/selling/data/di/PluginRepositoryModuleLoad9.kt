/*
 * Supplies a new SignatureDataSource, built around the SellingDataSource resolved from the
 * ServiceLocator when invoke runs. It sits alongside the SignaturePlugin factory in
 * PluginRepositoryModuleLoad8.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.signature.SignatureDataSource

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad9` : () -> SignatureDataSource {
    override fun invoke(): SignatureDataSource = SignatureDataSource(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
