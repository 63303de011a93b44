/*
 * Serializes a configuration model to JSON with Gson and overwrites a fixed file under the cache
 * directory with it. Each save is tracked as an event carrying the model's etag, and write
 * failures are also sent to the crash reporter rather than thrown.
 */
package com.mercadopago.selling.configuration.data.local

import com.google.gson.Gson
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.configuration.domain.model.ConfigurationJsonModel
import com.mercadopago.selling.configuration.domain.model.event.ConfigurationSaveEvent
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

class SellingConfigurationLocalStore(
    private val cacheDir: String,
    private val analyticService: Analytics2,
    private val gson: Gson
) {

    fun saveConfiguration(configurationJsonModel: ConfigurationJsonModel) {
        val configurationJson = gson.toJson(configurationJsonModel)

        val directory = File("$cacheDir//selling_configuration")
        if (!directory.exists()) directory.mkdir()

        val path = "$cacheDir//selling_configuration/isp_sf_selling_configuration_local.json"

        try {
            // use closes the stream whether or not the write throws, so the file handle is
            // released on both paths.
            BufferedOutputStream(FileOutputStream(File(path))).use { bufferedOutputStream ->
                bufferedOutputStream.write(configurationJson.toByteArray())
                analyticService.track(ConfigurationSaveEvent(configurationJsonModel.etag, "success"))
            }
        } catch (e: Exception) {
            CrashReporter.report(TrackableException(e.message.toString()))
            // Failure events add the exception message, which may be null, as a third argument.
            analyticService.track(ConfigurationSaveEvent(configurationJsonModel.etag, "failed", e.message))
        }
    }
}
