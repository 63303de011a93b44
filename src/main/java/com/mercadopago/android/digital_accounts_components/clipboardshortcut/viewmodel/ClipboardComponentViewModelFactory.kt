/*
 * Builds a ClipboardComponentViewModel by wiring a network client, a repository and a tree of
 * mappers into one use case. create picks the base URL from NetworkConfig.siteType and configures
 * a RestClient builder with a Gson converter, 30-second timeouts and the optional shared
 * interceptor. It then turns the builder into a ClipboardApi service, which ClipboardService and
 * ClipboardRepositoryImpl wrap in turn. The mappers are built leaves-first so each can be passed
 * to the one that depends on it. Whatever modelClass is requested, create returns this view model
 * through an unchecked cast.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.mapper.ActionsMapperImpl
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.mapper.ComponentMapperImpl
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.mapper.TextMapperImpl
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.mapper.TextMapperImpl2
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.mapper.TitleMapperImpl
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.mapper.TrackDataMapper
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.mapper.TrackMapperImpl
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.usecase.GetClipboardComponentUseCase
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.repository.ClipboardRepositoryImpl
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.service.ClipboardApi
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.service.ClipboardService
import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * flowId and journeyId are passed to the view model unchanged, and the factory keeps no other
 * state between create calls.
 */
class ClipboardComponentViewModelFactory(
    private val flowId : String,
    private val journeyId: String,
) : ViewModelProvider.Factory {
    /**
     * The concrete view model is cast to the caller's generic T, which the compiler cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val environmentUrls = EnvironmentUrls(
            releaseUrl = "https://api.payments.example/clipboard-wrapper/",
            omegaUrl = "https://api.payments.example/omega/clipboard-wrapper/"
        )
        // NetworkConfig.siteType is read on every create call, so it must be set before the view
        // model is first created. The when has no else branch, so it compiles only while RELEASE
        // and OMEGA cover every SiteType.
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> environmentUrls.releaseUrl
            SiteType.OMEGA -> environmentUrls.omegaUrl
        }
        val restClientBuilder = RestClient.createBuilder(baseUrl)
        restClientBuilder.addConverterFactory(GsonConverterFactory.create())
        // The same 30-second limit applies to the write, read and connect phases, so changing
        // timeout or timeUnit changes all three.
        val timeout = 30L
        val timeUnit = TimeUnit.SECONDS
        restClientBuilder.setWriteTimeout(timeout, timeUnit)
            .setReadTimeout(timeout, timeUnit)
            .addConnectTimeout(timeout, timeUnit)
        // The shared interceptor is optional; when NetworkConfig.interceptor is null, the client
        // is built without one.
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
        val clipboardRepository = ClipboardRepositoryImpl(clipBoardAPi)
        // Mappers are built leaves-first; trackMapper goes to both TrackDataMapper and
        // ComponentMapperImpl, so one instance is shared by two consumers.
        val titleMapper = TitleMapperImpl()
        val trackMapper = TrackMapperImpl()
        val trackDataMapper = TrackDataMapper(trackMapper)
        val actionMapper = ActionsMapperImpl(trackDataMapper)
        val textMapperImpl2 = TextMapperImpl2()
        // TextMapperImpl takes TextMapperImpl2 as a dependency, so that one must be built first.
        val textMapper = TextMapperImpl(textMapperImpl2)
        val bodyMapper = ComponentMapperImpl(titleMapper,actionMapper, textMapper, trackMapper)
        // The use case gets the repository and the composed body mapper, and it is the view
        // model's only dependency besides the two ids.
        val getShortcutUseCase = GetClipboardComponentUseCase(clipboardRepository, bodyMapper)
        // The first argument is named and the rest are positional, so flowId and journeyId must
        // stay the view model's second and third parameters.
        return ClipboardComponentViewModel(
            getShortcutUseCase = getShortcutUseCase,
            flowId,
            journeyId
        ) as T
    }
}
