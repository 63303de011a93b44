package com.quanerex.android.errorhandler.v2.core.contingency.domain.usecase

import com.quanerex.android.errorhandler.v2.core.contingency.data.ContingencyApiService
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/**
 * This one 400 ms value is used for both the call and connect timeouts, so a slow contingency
 * endpoint fails fast.
 */
private const val CONTINGENCY_REQUEST_TIMEOUT = 400L

/**
 * Provee el servicio de contingencia; por defecto lo crea sin logging y con timeouts cortos.
 *
 * @property apiService Servicio API para contingencia
 */
class ContingencyApiModule(
    val apiService: ContingencyApiService = RestClient.createBuilder("https://api.marketplace.example/")
        .addConverterFactory(RestClientConverters.create())
        .also {
            /**
             * Level NONE keeps request and response headers and bodies out of the logs.
             */
            it.addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            })
            it.setCallTimeout(
                CONTINGENCY_REQUEST_TIMEOUT,
                TimeUnit.MILLISECONDS
            ) // Timeout de aplicacion
            it.setConnectTimeout(
                CONTINGENCY_REQUEST_TIMEOUT,
                TimeUnit.MILLISECONDS
            ) // Timeout de socket
        }
        .createService(ContingencyApiService::class.java)
)
