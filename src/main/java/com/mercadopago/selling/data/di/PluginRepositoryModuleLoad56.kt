/*
 * Builds a GetPaymentMethodsPluginImpl from the located SellingDataSource and a FacadeMapper.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.getpaymentmethods.GetPaymentMethodsPlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad56` : () -> GetPaymentMethodsPlugin {
    /**
     * The FacadeMapper lookup fills the paymentMethodMapper parameter. Both lookups happen on
     * every invoke, in the order written.
     */
    override fun invoke(): GetPaymentMethodsPlugin = com.mercadopago.selling.data.plugin.getpaymentmethods.GetPaymentMethodsPluginImpl(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
            paymentMethodMapper = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.facade.mappers.FacadeMapper::class.java) as com.mercadopago.selling.data.facade.mappers.FacadeMapper,
    )
}
