/*
 * Wires the site-selection dependencies as a graph of lazy values rooted at viewModel. Nothing is
 * built when the module is constructed. Reading viewModel.value builds the country use case over a
 * context-backed repository, then a SiteIdHelper, then the tracker, each on first use. Every lazy
 * reaches its dependencies through the other lazy properties, so each object is created at most
 * once per module and then shared.
 */
package com.quanerex.android.mercadopago_login.login.siteselection.di

import android.content.Context
import com.quanerex.android.mercadopago_login.login.siteid.SiteIdHelper
import com.quanerex.android.mercadopago_login.login.siteid.localstorage.CountryCodeLocalStorage
import com.quanerex.android.mercadopago_login.login.siteid.localstorage.DefaultCountryCodeLocalStorage
import com.quanerex.android.mercadopago_login.login.siteselection.data.repositories.SiteSelectionRepository
import com.quanerex.android.mercadopago_login.login.siteselection.data.repositories.SiteSelectionRepositoryImpl
import com.quanerex.android.mercadopago_login.login.siteselection.domain.usecases.GetCountriesUseCaseImpl
import com.quanerex.android.mercadopago_login.login.siteselection.domain.usecases.SiteSelectionUseCase
import com.quanerex.android.mercadopago_login.login.siteselection.presentation.viewsmodels.SiteSelectionViewModelFactory
import com.quanerex.android.mercadopago_login.login.tracking.LoginTracker

class SiteSelectionModule(
    private val context: Context
) {

    private val factory = SiteSelectionDi()

    /**
     * The lambda runs only after construction has finished, so it can refer to properties declared
     * below it without seeing them uninitialized.
     */
    val viewModel: Lazy<SiteSelectionViewModelFactory> = lazy {
        SiteSelectionViewModelFactory(
            countriesUseCase.value,
            siteIdHelper.value,
            trackingHelper.value
        )
    }

    private val countriesUseCase: Lazy<SiteSelectionUseCase> = lazy {
        GetCountriesUseCaseImpl(repository.value)
    }

    private val repository: Lazy<SiteSelectionRepository> = lazy {
        SiteSelectionRepositoryImpl(context)
    }

    private val siteIdHelper: Lazy<SiteIdHelper> = lazy {
        SiteIdHelper(context, trackingHelper.value, countryCodeLocalStorage.value)
    }

    /**
     * The factory and SiteIdHelper both read this same Lazy, so they share one LoginTracker
     * instance.
     */
    private val trackingHelper: Lazy<LoginTracker> = lazy {
        LoginTracker(context, null)
    }

    private val countryCodeLocalStorage: Lazy<CountryCodeLocalStorage> = lazy {
        DefaultCountryCodeLocalStorage()
    }

}
