/*
 * Drives the site selection screen: it loads the country list on creation, keeps the user's pick,
 * and on confirm stores the country code and tells the screen to move on. All screen state lives
 * in one StateFlow that each handler changes by copying, while one-off actions go out through a
 * buffered channel. onEvent routes screen inputs to the handlers, which are also public and can be
 * called directly. Creation also sends a tracking event with the detected SIM country.
 */
package com.quanerex.android.mercadopago_login.login.siteselectioncompose.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.mercadopago_login.login.LoginStringResources
import com.quanerex.android.mercadopago_login.login.siteid.SiteIdHelper
import com.quanerex.android.mercadopago_login.login.siteselection.domain.models.CountryModel
import com.quanerex.android.mercadopago_login.login.siteselection.domain.usecases.GetCountriesUseCaseImpl
import com.quanerex.android.mercadopago_login.login.siteselection.domain.usecases.SiteSelectionUseCase
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.state.SiteSelectionEffect
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.state.SiteSelectionError
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.state.SiteSelectionUiEvent
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.state.SiteSelectionUiState
import com.quanerex.android.mercadopago_login.login.tracking.LoginTracker
import com.quanerex.android.mercadopago_login.login.utils.ResourceProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SiteSelectionComposeViewModel(
    private val resourceProvider: ResourceProvider,
    private val getAllCountriesUseCase: SiteSelectionUseCase,
    private val siteIdHelper: SiteIdHelper,
    private val trackingHelper: LoginTracker,
) : ViewModel() {

    /**
     * Only this class writes the state; update retries its copy until it applies, so coroutines
     * changing different fields do not lose each other's changes.
     */
    private val _uiState = MutableStateFlow(SiteSelectionUiState())
    val uiState: StateFlow<SiteSelectionUiState> = _uiState.asStateFlow()

    /**
     * Buffered so effects sent before the screen starts collecting wait in the channel;
     * receiveAsFlow hands each effect to just one collector.
     */
    private val _effects = Channel<SiteSelectionEffect>(Channel.BUFFERED)
    val effects: Flow<SiteSelectionEffect> = _effects.receiveAsFlow()

    init {
        loadCountries()
        trackSiteSelection()
    }

    private fun dismissError() {
        _uiState.update { it.copy(error = null) }
    }

    private fun trackSiteSelection() {
        // When no SIM country is detected, an empty string is tracked instead of null.
        val siteId = siteIdHelper.detectSimCountry() ?: ""
        trackingHelper.trackSiteSelection(siteId)
    }

    fun confirmSelection() {
        // Without a selection, confirming does nothing: no code is saved, no loading flag is set
        // and no effect is sent.
        val country = _uiState.value.selectedCountry ?: return
        // The code is stored before the effect is sent, so it is already saved when the
        // next-screen effect is handled.
        siteIdHelper.saveCountryCode(country.code)
        _uiState.update { it.copy(isLoadingNextScreen = true) }
        viewModelScope.launch {
            _effects.send(SiteSelectionEffect.LoadNextScreen(country))
        }
    }

    fun loadCountries() {
        viewModelScope.launch {
            // Clearing the error here means a retry hides the old failure while the new load runs.
            _uiState.update { it.copy(isLoading = true, error = null) }

            try {
                val countries = (getAllCountriesUseCase as GetCountriesUseCaseImpl).getCountries()
                _uiState.update {
                    it.copy(
                        countries = countries,
                        isLoading = false,
                    )
                }
            } catch (e: Exception) {
                // A thrown message is shown as it is; only a null message falls back to the
                // localized network error text.
                val errorMsg = e.message ?: resourceProvider.context.getString(
                    LoginStringResources.mercadopago_login_login_network_error,
                )
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = SiteSelectionError.LoadCountriesFailed(errorMsg),
                    )
                }
            }
        }
    }

    fun onEvent(event: SiteSelectionUiEvent) {
        // The when covers every subtype of the sealed event class, so a new event type needs its
        // own branch here.
        when (event) {
            is SiteSelectionUiEvent.CountrySelected -> selectCountry(event.country)
            is SiteSelectionUiEvent.ConfirmSelectionClicked -> confirmSelection()
            is SiteSelectionUiEvent.RetryLoadCountries -> loadCountries()
            is SiteSelectionUiEvent.DismissError -> dismissError()
        }
    }

    fun selectCountry(country: CountryModel) {
        // Selecting only replaces selectedCountry; the country is not checked against the loaded
        // list.
        _uiState.update { it.copy(selectedCountry = country) }
    }
}
