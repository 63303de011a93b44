/*
 * Creates the SignaturePlugin as a SignaturePluginImpl that receives the located SellingDataSource
 * and SignatureMapper.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.signature.SignaturePluginImpl
import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.domain.model.signature.mapper.SignatureMapper
import com.mercadopago.selling.data.plugin.signature.SignaturePlugin
import com.mercadopago.selling.di.impl.ServiceLocator

internal object SignaturePluginCreator : () -> SignaturePlugin {
    override fun invoke(): SignaturePlugin {
        // SignaturePluginImplCreator builds the same class with only the data source, whereas this
        // call also supplies the mapper, in this positional order.
        return SignaturePluginImpl(
            ServiceLocator[SellingDataSource::class.java],
            ServiceLocator[SignatureMapper::class.java]
        )
    }
}
