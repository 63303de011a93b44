/*
 * Builds a ClipboardShortCutViewModel and its whole dependency chain for one flow ID and journey
 * ID pair. create first stores a FlowIdInterceptor in the shared NetworkHolder. It then builds a
 * RestClient builder that picks up that interceptor and turns it into a ClipboardApi service. That
 * service is wrapped in turn by ClipboardShortcutResponse, the repository and the use case before
 * the view model is constructed.
 */
package com.quanerex.android.transfers_components.clipboard_core.viewmodels.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transfers_components.clipboard_core.data.datasource.remote.api.ClipboardApi
import com.quanerex.android.transfers_components.clipboard_core.data.datasource.remote.api.ClipboardShortcutResponse
import com.quanerex.android.transfers_components.clipboard_core.data.interceptors.FlowIdInterceptor
import com.quanerex.android.transfers_components.clipboard_core.data.respository.ClipboardShortcutRepositoryImpl
import com.quanerex.android.transfers_components.clipboard_core.domain.usecases.shortcut.GetClipboardShortcutUseCaseImpl
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.ClipboardShortCutViewModel
import com.quanerex.android.transfers_components.commons.network.NetworkHolder
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

class ClipboardShortCutViewModelFactory(
    private val flowId: String,
    private val journeyId: String
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked: whatever class is requested, a ClipboardShortCutViewModel is
     * returned through an unchecked cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This must run before the adapter is built, because createButtonsRetrofitAdapter reads
        // this shared field; each create call replaces any interceptor stored by an earlier call.
        NetworkHolder.clipboardInterceptor = FlowIdInterceptor(flowId, journeyId)
        val retrofitAdapter = createButtonsRetrofitAdapter(
            "https://mobile.api.example/clipboard-wrapper/"
        )
        // Local endpoints are built with explicit connection specs
        val clipboardWrapperApi = if ("https://mobile.api.example/clipboard-wrapper/".contains("localhost")) {
            BannerRightImageUtils.withInterceptors(
                arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                retrofitAdapter,
                ClipboardApi::class.java
            )
        } else {
            retrofitAdapter.createService(ClipboardApi::class.java)
        }
        // The wrapping order gives the use case a ClipboardShortcutRepositoryImpl, which its
        // internal cast requires.
        val api = ClipboardShortcutResponse(clipboardWrapperApi)
        val repository = ClipboardShortcutRepositoryImpl(api)
        val useCase = GetClipboardShortcutUseCaseImpl(repository)
        @Suppress("UNCHECKED_CAST")
        return ClipboardShortCutViewModel(
            useCase = useCase,
            flowId = flowId,
            journeyId = journeyId
        ) as T
    }

    /**
     * Configures a builder for baseUrl with Gson conversion and 30-second write, read and connect
     * timeouts.
     */
    @Suppress("DEPRECATION")
    private fun createButtonsRetrofitAdapter(baseUrl: String):
        RestClient.Builder = RestClient.createBuilder(baseUrl).apply {
        addConverterFactory(GsonConverterFactory.create())
        setWriteTimeout(30L, TimeUnit.SECONDS)
        setReadTimeout(30L, TimeUnit.SECONDS)
        addConnectTimeout(30L, TimeUnit.SECONDS)
        // The interceptor is read from NetworkHolder, so it carries this factory's IDs only if
        // create set it first; when the field is null, no interceptor is added.
        NetworkHolder.clipboardInterceptor?.let(this::addInterceptor)
    }
}
