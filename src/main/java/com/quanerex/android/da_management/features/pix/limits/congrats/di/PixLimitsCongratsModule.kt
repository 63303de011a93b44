/*
 * Builds the chain behind GetCongratsUseCase: an API client configured from BASE_URL, a service
 * wrapping it, a repository over the service, and the use case over the repository. The API is
 * declared with single and the rest with factory. Each lambda reaches the declaration above it
 * through get(), and only the use case is public.
 */
package com.quanerex.android.da_management.features.pix.limits.congrats.di

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.da_management.features.pix.limits.congrats.data.datasources.remote.PixLimitsCongratsApi
import com.quanerex.android.da_management.features.pix.limits.congrats.data.datasources.remote.PixLimitsCongratsService
import com.quanerex.android.da_management.features.pix.limits.congrats.data.repositories.PixLimitsCongratsRepository
import com.quanerex.android.da_management.features.pix.limits.congrats.domain.usecases.GetCongratsUseCase
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transfers_components.commons.network.NetworkHolder
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

/**
 * This value contains no "localhost", so the else branch in the API setup is the one taken.
 */
private const val BASE_URL = "https://www.payments.example/pix/limits/api/"

internal class PixLimitsCongratsModule : DependencyModule() {
    private val api = single<PixLimitsCongratsApi> {
        val builder = RestClient.newBuilder(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addReadTimeout(30, TimeUnit.SECONDS)
            .addWriteTimeout(30, TimeUnit.SECONDS)
            .addConnectTimeout(30, TimeUnit.SECONDS)
        // The interceptor is attached only when NetworkHolder.interceptor is non-null, and it is
        // added before either branch builds the service.
        NetworkHolder.interceptor?.let { builder.addInterceptor(it) }
        // A localhost base URL goes through a separate OkHttp setup
        if (BASE_URL.contains("localhost")) {
            // CLEARTEXT is passed alongside MODERN_TLS, so plain HTTP connections to a local
            // server are allowed.
            BannerRightImageUtils.createService(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, PixLimitsCongratsApi::class.java)
        } else {
            builder.create(PixLimitsCongratsApi::class.java)
        }
    }
    private val pixLimitsCongratsService = factory { PixLimitsCongratsService(api.get()) }
    private val pixLimitsCongratsRepository = factory { PixLimitsCongratsRepository(pixLimitsCongratsService.get()) }

    val getCongratsUseCase = factory { GetCongratsUseCase(pixLimitsCongratsRepository.get()) }
}
