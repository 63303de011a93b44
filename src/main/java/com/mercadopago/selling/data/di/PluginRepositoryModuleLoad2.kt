/*
 * Builds the PostPaymentPlugin implementation from the located SellingDataSource and three
 * mappers: detail, result and payment. The detail mapper type is the one
 * PluginRepositoryModuleLoad1 creates. PluginRepositoryModuleLoad50 requests the same detail and
 * result mapper types.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.postpayment.PostPaymentPluginImpl
import com.mercadopago.selling.data.plugin.postpayment.PostPaymentPlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad2` : () -> PostPaymentPlugin {
    /**
     * Four locator lookups run in argument order on every invoke. Nothing is kept between calls,
     * so repeated invokes yield separate PostPaymentPluginImpl objects.
     */
    override fun invoke(): PostPaymentPlugin = PostPaymentPluginImpl(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
            postPaymentDetailMapper = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentDetailMapper::class.java) as com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentDetailMapper,
            postPaymentResultMapper = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentResultMapper::class.java) as com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentResultMapper,
            paymentMapper = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentMapper::class.java) as com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentMapper,
    )
}
