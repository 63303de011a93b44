/*
 * Builds the ErrorUxService client on a RestClient builder for a fixed base URL, adding a
 * converter factory and a logging interceptor before creating the service.
 */
package com.quanerex.android.errorhandler.v2.di

import com.quanerex.android.errorhandler.v2.tracks.sources.ErrorUxService
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.ConverterFactories
import okhttp3.logging.HttpLoggingInterceptor

internal object ErrorUxServiceFactory : () -> ErrorUxService {
    override fun invoke(): ErrorUxService = with(RestClient.newBuilder(ERROR_UX_BASE_URL)) {
        addConverterFactory(ConverterFactories.create())

        // Level NONE logs nothing, so this interceptor is attached but silent until its level
        // changes.
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }

        addInterceptor(loggingInterceptor)

        create(ErrorUxService::class.java)
    }

    private const val ERROR_UX_BASE_URL = "https://api.shop.example/errorux/"
}
