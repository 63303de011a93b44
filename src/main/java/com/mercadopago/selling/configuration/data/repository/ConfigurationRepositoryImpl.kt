package com.mercadopago.selling.configuration.data.repository

import com.google.gson.Gson
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.configuration.data.local.SellingConfigurationLocalStore
import com.mercadopago.selling.configuration.domain.model.ConfigurationJsonModel
import com.mercadopago.selling.configuration.domain.model.event.ConfigurationReadEvent
import com.mercadopago.selling.configuration.domain.repository.ConfigurationReader
import java.lang.reflect.Type

/**
 * Repository implementation responsible for loading configuration from a local raw resource.
 * This acts as a fallback.
 */
class ConfigurationRepositoryImpl(
    private val gson: Gson,
    private val readFileFromRaw: (Int) -> String,
    private val configurationFileDataSource: SellingConfigurationLocalStore,
    private val analyticService: Analytics2
) : ConfigurationReader {

    /**
     * Loads the configuration from a local raw resource file.
     * Converts the JSON file into a [ConfigurationJsonModel] and sends an analytics event.
     */
    override fun loadConfiguration(fallbackId: Int, type: Type): ConfigurationJsonModel {
        // fallbackId is the raw resource id. A failed read or parse throws before tracking, so no
        // event is sent for it.
        val jsonAsString = readFileFromRaw(fallbackId)
        val config: ConfigurationJsonModel = gson.fromJson(jsonAsString, type)

        // The "fallback" source tag sets these reads apart from configuration reported on the
        // remote request path.
        analyticService.track(ConfigurationReadEvent(config.etag, "fallback"))

        return config
    }
}
