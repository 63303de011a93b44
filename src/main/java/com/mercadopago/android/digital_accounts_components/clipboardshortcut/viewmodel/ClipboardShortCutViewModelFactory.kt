/*
 * Builds a ClipboardShortCutViewModel that reaches ClipboardApi through a remote source instead of
 * a use case and mapper chain. create chooses the base URL from NetworkConfig.siteType and sets up
 * a RestClient builder with a Gson converter, 30-second timeouts and the optional shared
 * interceptor. It creates the ClipboardApi service and wraps it in ClipboardService and
 * ClipboardRemoteSource. NetworkConfig is read on each call, so it must be configured before
 * create runs. The view model is returned for any modelClass through an unchecked cast.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ResponseType
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.repository.ClipboardRemoteSource
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.service.ClipboardApi
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.service.ClipboardService
import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.SharedConstants
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * responseType defaults to MODAL when the caller passes none; it and both ids reach the view model
 * unchanged.
 */
class ClipboardShortCutViewModelFactory(
    private val flowId: String,
    private val journeyId: String,
    private val responseType: ResponseType = ResponseType.MODAL
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val environmentUrls = EnvironmentUrls(
            releaseUrl = "https://api.payments.example/clipboard-wrapper/",
            omegaUrl = "https://api.payments.example/omega/clipboard-wrapper/"
        )
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> environmentUrls.releaseUrl
            SiteType.OMEGA -> environmentUrls.omegaUrl
        }
        val restClientBuilder = RestClient.createBuilder(baseUrl)
        restClientBuilder.addConverterFactory(GsonConverterFactory.create())
        // A single 30-second value drives the write, read and connect timeouts together.
        val timeout = 30L
        val timeUnit = TimeUnit.SECONDS
        restClientBuilder.setWriteTimeout(timeout, timeUnit)
            .setReadTimeout(timeout, timeUnit)
            .addConnectTimeout(timeout, timeUnit)
        // This step is skipped when no shared interceptor is configured.
        NetworkConfig.interceptor?.let {
            restClientBuilder.addInterceptor(it)
        }

        // Local and emulator hosts take a separately configured service
        val rsService = if (baseUrl.contains("localhost") || baseUrl.contains("10.0.2.2")) {
            BannerRightImageUtils.withInterceptors(
                arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                restClientBuilder,
                ClipboardApi::class.java
            )
        } else {
            restClientBuilder.createService(ClipboardApi::class.java)
        }

        val clipBoardAPi = ClipboardService(rsService)

        val clipboardDS = ClipboardRemoteSource(clipBoardAPi)
        // Each create call builds a fresh DefaultViewStateHolder and SharedConstants, which are
        // not shared with view models from earlier calls.
        return ClipboardShortCutViewModel(
            clipboardRemoteSource = clipboardDS,
            viewStateHolder = DefaultViewStateHolder(),
            sharedConstants = SharedConstants(),
            flowId = flowId,
            journeyId = journeyId,
            responseType = responseType
        ) as T
    }

}
