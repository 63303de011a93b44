/*
 * Creates the GetPaymentMethodsPlugin as a GetPaymentMethodsPluginImpl, combining the located
 * SellingDataSource with a FacadePaymentMethodMapper from the same locator.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.facade.mappers.FacadePaymentMethodMapper
import com.mercadopago.selling.data.plugin.getpaymentmethods.GetPaymentMethodsPlugin
import com.mercadopago.selling.data.plugin.getpaymentmethods.GetPaymentMethodsPluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object GetPaymentMethodsPluginCreator : () -> GetPaymentMethodsPlugin {
    override fun invoke(): GetPaymentMethodsPlugin {
        // The mapper is resolved through ServiceLocator rather than built here, so any registered
        // FacadePaymentMethodMapper is the one that gets used.
        return GetPaymentMethodsPluginImpl(
            ServiceLocator[SellingDataSource::class.java],
            ServiceLocator[FacadePaymentMethodMapper::class.java]
        )
    }
}
