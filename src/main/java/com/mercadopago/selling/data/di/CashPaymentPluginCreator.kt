/*
 * Builds a CashPaymentPluginImpl on demand, handing it the SellingDataSource that ServiceLocator
 * resolves when the factory is invoked.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.cashpayment.CashPaymentPlugin
import com.mercadopago.selling.data.plugin.cashpayment.CashPaymentPluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * As a () -> CashPaymentPlugin, this singleton can be passed wherever a no-argument factory lambda
 * is expected.
 */
internal object CashPaymentPluginCreator : () -> CashPaymentPlugin {
    override fun invoke(): CashPaymentPlugin {
        return CashPaymentPluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
