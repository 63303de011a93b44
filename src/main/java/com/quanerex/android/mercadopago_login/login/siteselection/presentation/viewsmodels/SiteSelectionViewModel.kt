/*
 * Loads the country list through the injected use case as soon as the view model is created and
 * publishes it as read-only LiveData. It also stores the country code the user picks and sends a
 * site selection tracking event carrying the SIM country.
 */
package com.quanerex.android.mercadopago_login.login.siteselection.presentation.viewsmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.mercadopago_login.login.siteid.SiteIdHelper
import com.quanerex.android.mercadopago_login.login.siteselection.domain.usecases.GetCountriesUseCaseImpl
import com.quanerex.android.mercadopago_login.login.siteselection.domain.usecases.SiteSelectionUseCase
import com.quanerex.android.mercadopago_login.login.tracking.LoginTracker
import kotlinx.coroutines.launch

class SiteSelectionViewModel(
    private val getAllCountriesUseCase: SiteSelectionUseCase,
    private val siteIdHelper: SiteIdHelper,
    private val introScreenTracking: LoginTracker
) : ViewModel() {

    /**
     * Only this class writes the list; observers see it through countries.
     */
    private val _countries = MutableLiveData<ArrayList<*>>()
    val countries : LiveData<ArrayList<*>> = _countries

    init {
        // Starting the load here means observers get the list once the coroutine finishes.
        loadCountries()
    }

    fun setSiteId(countryCode: String) {
        siteIdHelper.saveCountryCode(countryCode)
    }

    fun trackSiteSelection() {
        // A null SIM country is reported as an empty string.
        val simCountry = siteIdHelper.detectSimCountry()
            introScreenTracking.trackSiteSelection(
                userCountryCode = simCountry ?: ""
            )
    }

    fun loadCountries() {
        // viewModelScope cancels the load when the view model is cleared and runs on the main
        // thread, so setting value directly is allowed.
        viewModelScope.launch {
            val result = (getAllCountriesUseCase as GetCountriesUseCaseImpl).getCountries()
            _countries.value = result
        }
    }
}
