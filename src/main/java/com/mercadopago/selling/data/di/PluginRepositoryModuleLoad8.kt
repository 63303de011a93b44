/*
 * Builds a SignaturePluginImpl from the located SellingDataSource and a SignatureMapper taken from
 * the domain model signature package.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.signature.SignaturePluginImpl
import com.mercadopago.selling.data.plugin.signature.SignaturePlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad8` : () -> SignaturePlugin {
    /**
     * The SignatureMapper lookup fills the parameter named mapper. Both lookups and casts run in
     * argument order on every invoke.
     */
    override fun invoke(): SignaturePlugin = SignaturePluginImpl(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
            mapper = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.domain.model.signature.mapper.SignatureMapper::class.java) as com.mercadopago.selling.data.domain.model.signature.mapper.SignatureMapper,
    )
}
