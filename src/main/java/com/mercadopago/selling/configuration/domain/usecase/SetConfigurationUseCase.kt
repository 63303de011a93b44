/*
 * Loads the selling configuration from a stored JSON file or from bundled defaults, then pushes
 * the mapped result into the selling configuration repository. setConfiguration reaches through
 * the manager use case to the concrete repository implementations for the file data source, Gson
 * instance and analytics. With fallback set, the stored file is read, and the bundled default is
 * used and saved when that read fails; otherwise the stored file is deleted and the bundled
 * default is used. With fallback set it then starts a remote sync on its own scope; otherwise it
 * tracks the end event.
 */
package com.mercadopago.selling.configuration.domain.usecase

import com.google.gson.reflect.TypeToken
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.crashtracking.b
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.configuration.SellingConfigurationDefaults
import com.mercadopago.selling.configuration.data.repository.ConfigurationRepositoryImpl
import com.mercadopago.selling.configuration.data.repository.LocalConfigurationRepositoryImpl
import com.mercadopago.selling.configuration.domain.model.ConfigurationJsonModel
import com.mercadopago.selling.configuration.domain.model.event.ConfigurationEndEvent
import com.mercadopago.selling.configuration.domain.model.event.ConfigurationInitEvent
import com.mercadopago.selling.configuration.domain.model.event.ConfigurationReadEvent
import com.mercadopago.selling.data.configuration.data.repository.SellingConfigurationUpdaterImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SetConfigurationUseCase(
    val initializeConfigurationUseCase: ConfigurationManagerUseCase,
    val remoteConfigurationSyncUseCase: ConfigurationSyncUseCase,
    val analyticService: Analytics2,
    dispatcher: CoroutineDispatcher
) {

    /**
     * SupervisorJob keeps one failed sync from cancelling later launches on this scope, and
     * uncaught failures from launched coroutines go to CoroutineErrorHandler.
     */
    val coroutineContext: CoroutineContext = dispatcher + SupervisorJob() + CoroutineErrorHandler(
        CoroutineExceptionHandler.Key
    )
    val scope = CoroutineScope(coroutineContext)


    fun setConfiguration(fallback: Boolean) {
        initializeConfigurationUseCase.analyticService.track(ConfigurationInitEvent())
        // Needs the concrete LocalConfigurationRepositoryImpl here; any other implementation makes
        // this cast throw ClassCastException.
        val localConfigDataSource =
            (initializeConfigurationUseCase.localConfigurationRepository as LocalConfigurationRepositoryImpl)
                .configurationFileDataSource
        val localConfigFile = File(
            "${localConfigDataSource.directoryPath}//selling_configuration/isp_sf_selling_configuration_local.json"
        )
        val sellingConfigFallback = SellingConfigurationDefaults.isp_sf_selling_configuration_fallback
        val getConfiguration = initializeConfigurationUseCase.getConfiguration
        // The cast works the same way, so the repository must be a ConfigurationRepositoryImpl.
        val repo = getConfiguration.configurationRepository as ConfigurationRepositoryImpl
        val classType = TypeToken.get(ConfigurationJsonModel::class.java).type
        val dataSource = repo.configurationFileDataSource
        val config = if (fallback) {
            // Read the stored configuration; failures are reported and fall back to the bundled one
            val json = try {
                // The file is decoded as UTF-8 and read whole into one string.
                BufferedReader(InputStreamReader(FileInputStream(localConfigFile), Charsets.UTF_8), 8192)
                    .use { it.readText() }
            } catch (e: Exception) {
                // Any read failure, such as a missing file, is wrapped and passed to b.c; the null
                // result then selects the bundled default below.
                b.c(TrackableException(e.message.toString()))
                null
            }
            val model = if (json != null) {
                repo.gson.fromJson<ConfigurationJsonModel>(json, classType).also {
                    // Only a successful read from the stored file is tracked, with origin "local"
                    // and the parsed etag.
                    repo.analyticService.track(
                        ConfigurationReadEvent(
                            eTag = it.etag,
                            origin = "local"
                        )
                    )
                }
            } else {
                repo.loadConfiguration(
                    sellingConfigFallback,
                    classType
                ).also {
                    // Writes the bundled default through the data source, so later runs can read a
                    // stored configuration.
                    dataSource.saveConfiguration(it)
                }
            }
            model
        } else {
            // Without fallback, any stored file is removed before the bundled default is used.
            if (localConfigFile.exists()) localConfigFile.delete()
            repo.loadConfiguration(sellingConfigFallback, classType)
        }

        val updatedModel = initializeConfigurationUseCase.configurationMapper.map(config.configuration)
        (initializeConfigurationUseCase.sellingConfigurationRepository as SellingConfigurationUpdaterImpl)
            .updateConfiguration(updatedModel)
        // Only the fallback path starts a remote sync, and it does not wait for it; the other path
        // ends right away with the end event.
        if (fallback) {
            scope.launch { remoteConfigurationSyncUseCase(config) }
        } else {
            analyticService.track(ConfigurationEndEvent())
        }
    }

    suspend operator fun invoke(initialConfiguration: ConfigurationJsonModel) {
        // Runs the sync in the caller's coroutine, so the call returns only when the sync
        // finishes.
        coroutineScope {
            remoteConfigurationSyncUseCase(initialConfiguration)
        }
    }

    class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Receives uncaught exceptions from coroutines launched on this use case's scope.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.message
        }
    }
}
