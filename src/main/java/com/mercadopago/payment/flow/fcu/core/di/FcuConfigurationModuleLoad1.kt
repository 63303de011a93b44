/*
 * Supplies an FcuConfiguration to the DI container by returning
 * FcuConfigurations.getConfiguration() on each call; the DiScope argument is never read, so every
 * scope gets that result.
 */
package com.mercadopago.payment.flow.fcu.core.di

import com.mercadopago.payment.flow.fcu.configurations.FcuConfigurations

private class FcuConfigurationModuleLoad : (com.mercadopago.payment.flow.fcu.di.DiScope) -> com.mercadopago.payment.flow.fcu.configurations.FcuConfiguration {
    override fun invoke(scope: com.mercadopago.payment.flow.fcu.di.DiScope): com.mercadopago.payment.flow.fcu.configurations.FcuConfiguration {
        return FcuConfigurations.getConfiguration()
    }
}
