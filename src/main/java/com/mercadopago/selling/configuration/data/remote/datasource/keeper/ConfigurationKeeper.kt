/*
 * Holds a public ConfigurationApi; gson, which defaults to a fresh Gson, and networkDataSource are
 * plain constructor parameters and are not kept as properties.
 */
package com.mercadopago.selling.configuration.data.remote.datasource.keeper

import com.google.gson.Gson
import com.mercadopago.selling.configuration.data.remote.api.ConfigurationApi
import com.mercadopago.selling.network.data.datasource.NetworkDataSource

class ConfigurationKeeper(
    gson: Gson = Gson(),
    val configurationApi: ConfigurationApi,
    networkDataSource: NetworkDataSource
) {

    companion object
}
