/*
 * Lets ViewModelProvider build a SiteSelectionViewModel from three injected dependencies.
 */
package com.quanerex.android.mercadopago_login.login.siteselection.presentation.viewsmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.mercadopago_login.login.siteid.SiteIdHelper
import com.quanerex.android.mercadopago_login.login.siteselection.domain.usecases.SiteSelectionUseCase
import com.quanerex.android.mercadopago_login.login.tracking.LoginTracker

class SiteSelectionViewModelFactory(
    private val getAllCountriesUseCase: SiteSelectionUseCase,
    private val siteIdHelper: SiteIdHelper,
    private val trackingHelper: LoginTracker
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked: every request gets a new SiteSelectionViewModel built from
        // the same three dependencies, cast to T.
        return SiteSelectionViewModel(getAllCountriesUseCase, siteIdHelper, trackingHelper) as T
    }
}
