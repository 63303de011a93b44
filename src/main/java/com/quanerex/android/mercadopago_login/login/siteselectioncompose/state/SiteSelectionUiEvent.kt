/*
 * Inputs the screen passes to the view model's onEvent, which turns each into one handler call:
 * pick a country, confirm the pick, load the list again, or clear the shown error.
 */
package com.quanerex.android.mercadopago_login.login.siteselectioncompose.state

import com.quanerex.android.mercadopago_login.login.siteselection.domain.models.CountryModel

sealed class SiteSelectionUiEvent {

    data class CountrySelected(val country: CountryModel) : SiteSelectionUiEvent()

    data object ConfirmSelectionClicked : SiteSelectionUiEvent() {
        override fun toString(): String = "ConfirmSelectionClicked"
    }

    data object RetryLoadCountries : SiteSelectionUiEvent() {
        override fun toString(): String = "RetryLoadCountries"
    }

    data object DismissError : SiteSelectionUiEvent() {
        override fun toString(): String = "DismissError"
    }
}
