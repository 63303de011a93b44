/*
 * Creates the PaymentErrorsPlugin as a PaymentErrorsPluginImpl backed by the located
 * SellingDataSource.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.paymenterrors.PaymentErrorsPlugin
import com.mercadopago.selling.data.plugin.paymenterrors.PaymentErrorsPluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object PaymentErrorsPluginCreator : () -> PaymentErrorsPlugin {
    override fun invoke(): PaymentErrorsPlugin {
        // The lookup runs inside invoke, so SellingDataSource must be registered before the first
        // call, not before this object loads.
        return PaymentErrorsPluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
