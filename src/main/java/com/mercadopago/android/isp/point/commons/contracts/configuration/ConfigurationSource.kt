/*
 * Contract for suspending load and save of configuration, both carried as ConfigurationListener; a
 * fetch can return null.
 */
package com.mercadopago.android.isp.point.commons.contracts.configuration

import com.mercadopago.payment.flow.fcu.initialization.ConfigurationListener

interface ConfigurationSource {
    suspend fun fetchConfiguration(listener: ConfigurationListener): ConfigurationListener?

    suspend fun saveConfiguration(configuration: ConfigurationListener)
}
