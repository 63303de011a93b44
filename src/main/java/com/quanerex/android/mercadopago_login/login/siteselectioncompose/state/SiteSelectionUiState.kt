/*
 * The single snapshot of the screen that the view model exposes; the defaults describe the start:
 * no countries, nothing selected, nothing loading and no error.
 */
package com.quanerex.android.mercadopago_login.login.siteselectioncompose.state

import com.quanerex.android.mercadopago_login.login.siteselection.domain.models.CountryModel

data class SiteSelectionUiState(
    val countries: List<CountryModel> = emptyList(),
    val selectedCountry: CountryModel? = null,
    val isLoading: Boolean = false,
    val isLoadingNextScreen: Boolean = false,
    val error: SiteSelectionError? = null,
)
