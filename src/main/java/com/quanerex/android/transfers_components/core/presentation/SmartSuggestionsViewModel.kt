/*
 * Exposes smart transfer suggestions to the UI as a StateFlow of ViewState. Unless a use case is
 * passed in, the default argument builds the whole chain: it picks a base URL from
 * ApiFactory.siteType, builds a REST client with Gson conversion and 30-second timeouts, and wraps
 * the API in a repository and use case. fetchSuggestions runs that use case in viewModelScope. It
 * sets Empty while loading, Success2 when suggestions exist, and Idle for an empty list or any
 * exception.
 */
package com.quanerex.android.transfers_components.core.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transfers_components.core.api.ContactsSuggestionApi
import com.quanerex.android.transfers_components.core.commons.network.ApiFactory
import com.quanerex.android.transfers_components.core.commons.network.providers.UrlBaseProvider
import com.quanerex.android.transfers_components.core.model.ui.SmartSuggestionUI
import com.quanerex.android.transfers_components.core.presentation.state.ViewState
import com.quanerex.android.transfers_components.core.repository.SmartSuggestionsRepositoryImpl
import com.quanerex.android.transfers_components.core.usecase.SmartSuggestionsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class SmartSuggestionsViewModel(
    private val useCase: SmartSuggestionsUseCase = run {
        val urlProvider = UrlBaseProvider(
            "https://api.example/transfers-suggestions-wrapper/v1/",
            "https://api.example/omega/transfers-suggestions-wrapper/v1/"
        )
        // The base URL depends on the configured site environment
        val baseUrl = when (ApiFactory.siteType) {
            ApiFactory.SiteType.RELEASE -> urlProvider.releaseUrl
            ApiFactory.SiteType.OMEGA -> urlProvider.omegaUrl
        }
        val builder = RestClient.newBuilder(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addReadTimeout(30, TimeUnit.SECONDS)
            .addWriteTimeout(30, TimeUnit.SECONDS)
            .addConnectTimeout(30, TimeUnit.SECONDS)
        /**
         * Only a base URL containing the local host name goes through
         * BannerRightImageUtils.createService with both the modern TLS and cleartext connection
         * specs; every other URL is created directly from the builder.
         */
        val api: ContactsSuggestionApi = if (baseUrl.contains("localhost")) {
            BannerRightImageUtils.createService(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, ContactsSuggestionApi::class.java)
        } else {
            builder.create(ContactsSuggestionApi::class.java)
        }
        SmartSuggestionsUseCase(
            SmartSuggestionsRepositoryImpl(
                api
            )
        )
    }
) : ViewModel() {

    private val _state = MutableStateFlow<ViewState>(ViewState.Empty)
    val state: StateFlow<ViewState> = _state.asStateFlow()

    // With zero suggestions the result is Idle, the same state a failure produces. A result
    // holding three suggestions yields Success2 wrapping the whole SmartSuggestionUI.
    private fun handleResult(data: SmartSuggestionUI): ViewState {
        return if (data.suggestions.isEmpty()) {
            ViewState.Idle
        } else {
            ViewState.Success2(data)
        }
    }

    fun fetchSuggestions(flowId: String, origin: String) {
        // Earlier launches are not cancelled, so with overlapping calls whichever finishes last
        // sets the final state.
        viewModelScope.launch {
            _state.value = ViewState.Empty
            try {
                val result = useCase.getSuggestions(flowId, origin)
                _state.value = handleResult(result)
            } catch (e: Exception) {
                // The exception itself is dropped; the UI only sees Idle.
                _state.value = ViewState.Idle
            }
        }
    }
}
