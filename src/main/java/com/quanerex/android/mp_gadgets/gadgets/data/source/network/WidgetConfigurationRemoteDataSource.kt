/*
 * Fetches the widget configuration from a remote service and falls back to a local source when
 * that call does not succeed. getWidgetConfiguration first runs the service call through
 * Resource.callService with ioDispatcher, sending whether the device has an NFC adapter and its
 * manufacturer. On a non-success result it logs a remote failure only while the active network has
 * Wi-Fi or cellular transport, then asks the fallback source. A failing fallback is logged and
 * returned as a failure.
 */
package com.quanerex.android.mp_gadgets.gadgets.data.source.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.nfc.NfcAdapter
import android.os.Build
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger
import com.quanerex.android.mp_gadgets.gadgets.data.source.WidgetConfigurationSource
import com.quanerex.android.mp_gadgets.gadgets.data.source.hardcoded.CollectConfigurationDataSource
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.model.CollectConfiguration
import com.quanerex.android.mp_gadgets.gadgets.utils.Resource
import com.quanerex.android.restclient.RestClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executors

internal class WidgetConfigurationRemoteDataSource (
    private val context: Context,
    private val configurationService: WidgetConfigurationService = RestClient.createBuilder("https://api.service.example/")
        .apply {
            /**
             * The Gson converter parses the JSON body straight into the CollectConfiguration that
             * the service returns.
             */
            addConverterFactory(GsonConverterFactory.create())
            callbackExecutor = Executors.newSingleThreadExecutor()
        }.createService(WidgetConfigurationService::class.java),
    private val fallbackDataSource: WidgetConfigurationSource = CollectConfigurationDataSource(context),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    

) : WidgetConfigurationSource {


    override suspend fun getWidgetConfiguration(): Result<CollectConfiguration> {

        val resource =
            Resource.callService(ioDispatcher) {
                // A null default adapter means the device has no NFC hardware, so false is sent.
                val hasNfc = NfcAdapter.getDefaultAdapter(context) != null
                configurationService.getWidgetConfiguration(hasNfc , Build.MANUFACTURER)
            }

        // A success returns at once and never touches the fallback; any other Resource falls
        // through to the local source.
        if (resource is Resource.SuccessResource) {
            return Result.success(resource.value)
        } else {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetwork is null when offline, so capabilities stays null and nothing is
            // logged.
            val activeNetwork =
                connectivityManager.activeNetwork
            val capabilities =
                activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

            // Only report the remote failure when the device is actually online
            if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) {
                ErrorLogger.log(RemoteFailedException())
            }
        }

        // Reached after every remote failure, whether or not it was logged.
        val fallbackValue = fallbackDataSource.getWidgetConfiguration()

        return if (fallbackValue.isSuccess) {
            fallbackValue
        } else {
            // The same exception is logged and returned, so callers see FallbackFailedException
            // rather than the fallback's own error.
            FallbackFailedException().also {
                ErrorLogger.log(it)
            }.let {
                Result.failure(it)
            }
        }
    }

    class FallbackFailedException :
        TrackableException("Couldn't retrieve fallback configuration, unknown error")

    // Only ever logged, when the remote call fails while online; it is never returned to callers.
    class RemoteFailedException :
        TrackableException("Couldn't retrieve remote configuration, using local instead.")
}
