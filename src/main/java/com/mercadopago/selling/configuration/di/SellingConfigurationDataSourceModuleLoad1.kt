/*
 * Builds a LocalConfigurationDataSource from the owning module's context cache directory, plus an
 * Analytics2 and a Gson taken from ServiceLocator.
 */
package com.mercadopago.selling.configuration.di

import com.google.gson.Gson
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.configuration.data.local.LocalConfigurationDataSource
import com.mercadopago.selling.di.impl.ServiceLocator

internal class SellingConfigurationDataSourceModuleLoad1(private val module: SellingConfigurationDataSourceModule) :
    () -> LocalConfigurationDataSource {
    override fun invoke(): LocalConfigurationDataSource = LocalConfigurationDataSource(
        module.context.cacheDir.absolutePath,
        ServiceLocator.resolve(Analytics2::class.java),
        ServiceLocator.resolve(Gson::class.java)
    )
}
