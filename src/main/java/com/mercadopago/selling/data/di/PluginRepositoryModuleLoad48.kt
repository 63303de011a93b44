/*
 * Creates the CashPaymentPlugin implementation, CashPaymentPluginImpl, around the
 * SellingDataSource that the ServiceLocator returns when invoke is called. A lookup of another
 * type makes the cast throw.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.cashpayment.CashPaymentPlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad48` : () -> CashPaymentPlugin {
    override fun invoke(): CashPaymentPlugin = com.mercadopago.selling.data.plugin.cashpayment.CashPaymentPluginImpl(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
