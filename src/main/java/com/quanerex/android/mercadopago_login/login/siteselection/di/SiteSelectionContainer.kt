/*
 * Builds the SiteSelectionViewModel and the objects behind it, each one lazily and only once per
 * container. The view model gets a use case backed by a CountryRepository, plus a SiteIdHelper and
 * a TrackingHelper. The same TrackingHelper instance goes both to the view model and into the
 * SiteIdHelper.
 */
package com.quanerex.android.mercadopago_login.login.siteselection.di

import android.content.Context
import com.quanerex.android.mercadopago_login.login.siteid.SiteIdHelper
import com.quanerex.android.mercadopago_login.login.siteid.localstorage.CountryCodeLocalStorage
import com.quanerex.android.mercadopago_login.login.siteid.localstorage.CountryCodeLocalStorageImpl
import com.quanerex.android.mercadopago_login.login.siteselection.data.repositories.CountryRepository
import com.quanerex.android.mercadopago_login.login.siteselection.data.repositories.CountryRepositoryImpl
import com.quanerex.android.mercadopago_login.login.siteselection.domain.usecases.GetAllCountriesUseCase
import com.quanerex.android.mercadopago_login.login.siteselection.domain.usecases.GetAllCountriesUseCaseImpl
import com.quanerex.android.mercadopago_login.login.siteselection.presentation.viewsmodels.SiteSelectionViewModel
import com.quanerex.android.mercadopago_login.login.tracking.TrackingHelper

class SiteSelectionContainer(private val appContext: Context) {

    /**
     * Created along with the container, not on demand.
     */
    val dependencies = SiteSelectionDependencyProvider()

    /**
     * Holds one SiteSelectionViewModel, made on first read and returned again on later reads;
     * reading it builds the use case, repository, helpers and storage it needs.
     */
    val siteSelectionViewModelFactory by lazy { SiteSelectionViewModel(getAllCountriesUseCase, siteIdHelper, trackingHelper) }

    /**
        DOMAIN
     */

    private val getAllCountriesUseCase: GetAllCountriesUseCase by lazy { GetAllCountriesUseCaseImpl(countryRepository) }

    /**
        DATA
     */

    private val countryRepository: CountryRepository by lazy { CountryRepositoryImpl(appContext) }


    /**
     * Each container makes its own instance, so a country code cached through ProxyContainer's
     * storage is not visible here.
     */
    private val countryCodeLocalStorage: CountryCodeLocalStorage by lazy { CountryCodeLocalStorageImpl() }

    /**
        TRACKING
     */

    private val trackingHelper by lazy { TrackingHelper(appContext) }

    /**
        HELPER
     */

    private val siteIdHelper by lazy { SiteIdHelper(appContext, trackingHelper, countryCodeLocalStorage) }

}
