/*
 * Fetches the NFC configuration from a remote service and parses the body with a Gson that reads
 * each configuration's type. The last successful result is kept in configuration. create chooses
 * the service. With the "nfc_payments_cache" flag on, it uses a RestClient with a small on-disk
 * HTTP cache and a header interceptor. Otherwise it uses SiteApiServiceFactory. Both public fetch
 * functions run the same private fetch off the caller's thread. Every failure they handle becomes
 * an Error with one fixed message.
 */
package com.quanerex.android.nfcpayments.core.configuration

import android.content.Context
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.nfcpayments.core.apiAdapter.CacheConfig
import com.quanerex.android.nfcpayments.core.apiAdapter.RequestHeaderInterceptor
import com.quanerex.android.nfcpayments.core.apiAdapter.SiteApiServiceFactory
import com.quanerex.android.nfcpayments.core.apiAdapter.cache.data.ImmutableCacheControl
import com.quanerex.android.nfcpayments.core.apiAdapter.cache.wrapper.CacheDirectory
import com.quanerex.android.nfcpayments.core.configuration.model.dto.ConfigurationParameters
import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.core.utils.ControlledRunner
import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.core.utils.deserializer.ConfigurationGsonProvider
import com.quanerex.android.nfcpayments.core.utils.launchIO
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Cache
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.IOException
import java.util.Locale

class NfcConfigurationRepository(
    private val nfcConfigurationService: NfcConfigurationService,
    private val controlledRunner: ControlledRunner<OperationResult>,
    private val dispatcherProvider: CoreUtils
) {
    /**
     * Built once per repository and reused for every fetch.
     */
    private val gson: Gson = ConfigurationGsonProvider.createGson()

    /**
     * The configuration parameters of the last successful fetch; null until one succeeds.
     */
    @Volatile
    var configuration: ConfigurationParameters? = null
        private set

    companion object {
        private const val ERROR_MESSAGE = "The NFC configuration could not be fetched"

        fun create(context: Context): NfcConfigurationRepository {
            val nfcConfigurationService = if (FeatureFlagChecker.isFeatureEnabled(
                    context,
                    "nfc_payments_cache",
                    false
                )
            ) {
                // The HTTP cache lives in the app's cache directory, which the system may clear.
                val cacheConfig = CacheConfig(
                    cacheConfiguration = ImmutableCacheControl.INSTANCE,
                    cache = CacheDirectory(
                        context.cacheDir
                    )
                )
                // Lowercasing with Locale.ROOT keeps the site segment the same on every device
                // locale. A null siteId gives an empty segment, so the base URL ends in "nfc//".
                val siteId = AuthenticationInstance.siteId
                val site = siteId?.lowercase(Locale.ROOT) ?: ""
                RestClient.createBuilder(url = "https://api.payments.example/cards/wrapper/nfc/$site/")
                    .addConverterFactory(RestClientConverters.defaultConverterFactory())
                    // 25 KiB HTTP cache
                    .setCache(cache = Cache(cacheConfig.cache.cacheDir, 25600L))
                    .addInterceptor(RequestHeaderInterceptor(cacheConfig, CacheConfig.defaultValue))
                    .createService(NfcConfigurationService::class.java)
            } else {
                SiteApiServiceFactory.createService<NfcConfigurationService>(
                    NfcConfigurationService::class.java
                )
            }
            return NfcConfigurationRepository(
                nfcConfigurationService = nfcConfigurationService,
                controlledRunner = ControlledRunner(),
                dispatcherProvider = CoreUtilsImpl()
            )
        }

    }
    /**
     * Runs the same fetch as getConfigParameters, but dispatches through CoreUtils.launchIO
     * instead of Dispatchers.IO directly.
     */
    suspend fun getCardInfo() = dispatcherProvider.launchIO {
        fetchConfigParameters()
    }

    /**
     * Switching to Dispatchers.IO keeps the network call and the body read off the caller's
     * thread. NfcConfigurationManager.configureFromParameters uses this entry point.
     */
    suspend fun getConfigParameters(): OperationResult = withContext(Dispatchers.IO) {
         fetchConfigParameters()
    }

    private suspend fun fetchConfigParameters(): OperationResult {
        // Exceptions thrown by the service call itself are not caught in this function, so they
        // reach the caller.
        val response = nfcConfigurationService.getNfcConfig()
        // Three cases give the same Error: a non-successful response, a null body, or a body that
        // does not parse. Only a parsed result replaces configuration, so a failed fetch keeps the
        // previous value.
        return when {
            response.isSuccessful -> {
                response.body()?.let {
                    serializeConfigParameters(response)?.let { configResponse ->
                        configuration = configResponse
                        OperationResult.Success(configResponse)
                    } ?: OperationResult.Error(Exception(ERROR_MESSAGE))
                } ?: OperationResult.Error(Exception(ERROR_MESSAGE))
            }

            else -> OperationResult.Error(Exception(ERROR_MESSAGE))
        }
    }

    /**
     * Reads the body with the configuration Gson, which picks each configuration's class by its
     * "type". A body that can't be read, or holds an unknown type, gives null.
     */
    private fun serializeConfigParameters(response: Response<ResponseBody>): ConfigurationParameters? =
        try {
            // use closes the reader, and with it the body stream, even when parsing throws. Gson
            // returns null for an empty body, so that case also yields null.
            response.body()?.charStream()?.use { reader ->
                gson.fromJson(reader, ConfigurationParameters::class.java)
            }
        } catch (e: JsonParseException) {
            // JsonSyntaxException and JsonIOException extend JsonParseException, so malformed JSON
            // and reader errors that Gson wraps both end here.
            null
        } catch (e: IOException) {
            // Catches I/O errors that reach this point unwrapped, such as one raised while closing
            // the stream. Any other exception type propagates.
            null
        }
}
