package com.quanerex.android.melidata

import com.quanerex.android.melidata.storage.AuthTokenProvider
import com.quanerex.android.melidata.storage.MelidataStorageManager
import com.quanerex.android.melidata.utils.DateFormats
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.adapter.bus.EventBusCallAdapterFactory
import com.quanerex.melidata_configurer.MelidataInfoProvider
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.nio.charset.Charset
import java.util.Date

/**
 * `MelidataSender` is responsible for sending tracking data to an endpoint, with compression support.
 * It sets custom headers on every request via an interceptor.
 */
open class MelidataSender {

    /**
     * Late-initialized service used to send tracks to the Melidata server.
     */
    private lateinit var melidataTrackService: MelidataTrackService

    /**
     * Initializes the `MelidataSender` instance, setting up the service synchronously.
     *
     * @param meliDataTrackeable MelidataInfoProvider implementation for additional configuration details.
     * @param melidataEndpoint Endpoint URL where tracks are sent.
     */
    fun initialize(
        meliDataTrackeable: MelidataInfoProvider,
        melidataEndpoint: String
    ) {
                // Runs synchronously, so the service is ready once this returns; send throws
                // UninitializedPropertyAccessException if called before it.
                initializeService(meliDataTrackeable, melidataEndpoint)
    }

    /**
     * Sets up HTTP headers interceptor and initializes the Retrofit service for track sending.
     */
    private fun initializeService(
        mTrackeable: ConfigProvider,
        melidataEndpoint: String
    ) {
        val headersInterceptor: HeadersInterceptor = HeadersInterceptor(mTrackeable)

        // Create a new REST client builder with the given URL
        val restClientBuilder: RestClient.RestClientBuilder = RestClient.createBuilder(melidataEndpoint)

        // Add the EventBusCallAdapterFactory to the REST client
        restClientBuilder.addCallAdapterFactory(EventBusCallAdapterFactory.create())
        // Every request made through this client gets the headers added by HeadersInterceptor.
        restClientBuilder.addInterceptor(headersInterceptor)

        // Create the MelidataTrackService
        melidataTrackService = restClientBuilder.createService(MelidataTrackService::class.java)
    }

    /**
     * Sends track data to the specified endpoint, determining the request type based on whether
     * the track is a mobile track.
     *
     * @param jsonToSend JSON string representing the track data.
     * @param isMobileTrack Indicates whether to send as a mobile-specific track.
     * @return [TrackSender.Response] representing the response from the endpoint.
     */
    fun send(jsonToSend: String?, isMobileTrack: Boolean): TrackSender.Response? {
        // A null JSON string skips the request entirely and send returns null.
        val payloadBytes: ByteArray? = jsonToSend?.toByteArray(Charset.forName("UTF-8"))

        payloadBytes?.let {
            // If compression returns null, the service is still called, with a null body.
            val gzipCompressedBytes: ByteArray? = GzipCompressor.compress(it)
            val requestBody: RequestBody? = gzipCompressedBytes?.let { compressedData ->
                RequestBody.create("application/json".toMediaTypeOrNull(), compressedData)
            }

            // Mobile tracks go to the tracks/mobile path, all others to tracks.
            return if (isMobileTrack) {
                melidataTrackService.sendMobileTracks(requestBody)
            } else {
                melidataTrackService.sendTracks(requestBody)
            }
        }

        return null
    }

    /**
     * Interceptor for adding custom headers to each request.
     *
     * @param mTrackeable ConfigProvider implementation for additional configuration details.
     */
    private class HeadersInterceptor(mTrackeable: ConfigProvider) : Interceptor {
        val trackeable: ConfigProvider

        /**
         * Intercepts the request and adds custom headers for encoding, site, SDK version,
         * device time and authorization.
         *
         * @param chain Interceptor's chain.
         * @return [Response] of the request with the added headers.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val request: Request = chain.request()
            val newRequest: Request.Builder = request.newBuilder()

            // Set Content-Encoding header for gzip
            newRequest.header("Content-Encoding", "gzip")

            // Set site header
            val infoProvider = trackeable as MelidataInfoProvider
            // The cast throws ClassCastException for a ConfigProvider that is not a
            // MelidataInfoProvider; initialize always passes one. A null site is sent as UNKNOWN.
            newRequest.header("X-melidata-site", infoProvider.siteId ?: "UNKNOWN")

            // Set SDK version header
            newRequest.header("X-melidata-sdk-version", "0.1")

            // Add timestamp headers
            val currentTimestamp = System.currentTimeMillis()
            val timestampStr = DateFormats.getInstance().formatDate(Date(currentTimestamp))
            // The formatted header is skipped when formatting returns null, while X-device-time is
            // always sent as raw epoch millis.
            timestampStr?.let {
                newRequest.header("X-device-timestamp", it)
            }
            newRequest.header("X-device-time", currentTimestamp.toString())

            // Utilizando única instância de AuthTokenProvider
            val authTokenProvider = AuthTokenProvider.getInstance()
            var authToken = authTokenProvider.authToken

            // Verificar se o token está vazio, e recuperar do store se necessário
            if (authToken.isNullOrEmpty()) {
                // The stored token is cached back into the provider, so storage is read again only
                // while no non-empty token is held.
                authToken = MelidataStorageManager.getAuthToken(authTokenProvider.mApplicationContext)
                authTokenProvider.authToken = authToken
            }

            // Adicionar o token ao cabeçalho se não estiver vazio
            if (!authToken.isNullOrEmpty()) {
                // Requests without a token go out with no auth headers at all.
                newRequest.header("X-Auth-Method", "melidata")
                newRequest.header("Authorization", "Bearer $authToken")
            }

            return chain.proceed(newRequest.build())
        }

        /**
         * Constructor that takes ConfigProvider implementation.
         *
         * @param mTrackeable ConfigProvider implementation to fetch additional information.
         */
        init {
            trackeable = mTrackeable
        }
    }
}
