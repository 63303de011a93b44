/*
 * Supplies VoucherPaymentPlugin with a new VoucherPaymentPluginImpl. Its only dependency, the
 * SellingDataSource, is resolved from the ServiceLocator at invoke time and cast to its type.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.voucherpayment.VoucherPaymentPlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad49` : () -> VoucherPaymentPlugin {
    override fun invoke(): VoucherPaymentPlugin = com.mercadopago.selling.data.plugin.voucherpayment.VoucherPaymentPluginImpl(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
