/*
 * Creates a PaymentErrorsPluginImpl behind the PaymentErrorsPlugin type. Its SellingDataSource
 * comes from the ServiceLocator on every invoke, and a lookup result of another type makes the
 * cast throw.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.paymenterrors.PaymentErrorsPlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad11` : () -> PaymentErrorsPlugin {
    override fun invoke(): PaymentErrorsPlugin = com.mercadopago.selling.data.plugin.paymenterrors.PaymentErrorsPluginImpl(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
