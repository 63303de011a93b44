/*
 * Builds the site selection view model for a ViewModelProvider, passing on the four dependencies
 * given at construction unchanged, so every instance it creates shares them. Requests for any
 * other class are refused.
 */
package com.quanerex.android.mercadopago_login.login.siteselectioncompose.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.mercadopago_login.login.siteid.SiteIdHelper
import com.quanerex.android.mercadopago_login.login.siteselection.domain.usecases.SiteSelectionUseCase
import com.quanerex.android.mercadopago_login.login.tracking.LoginTracker
import com.quanerex.android.mercadopago_login.login.utils.ResourceProvider

class SiteSelectionComposeViewModelFactory(
    private val resourceProvider: ResourceProvider,
    private val getAllCountriesUseCase: SiteSelectionUseCase,
    private val siteIdHelper: SiteIdHelper,
    private val trackingHelper: LoginTracker,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself, and
        // the unchecked cast to T holds in each accepted case.
        if (modelClass.isAssignableFrom(SiteSelectionComposeViewModel::class.java)) {
            return SiteSelectionComposeViewModel(
                resourceProvider = resourceProvider,
                getAllCountriesUseCase = getAllCountriesUseCase,
                siteIdHelper = siteIdHelper,
                trackingHelper = trackingHelper,
            ) as T
        }
        // Fails with the requested class name instead of returning an object of the wrong type.
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
