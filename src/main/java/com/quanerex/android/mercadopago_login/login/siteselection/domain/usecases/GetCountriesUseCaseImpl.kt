/*
 * Builds the selectable country list from two parallel string-array resources, reached through the
 * Context held by the repository.
 */
package com.quanerex.android.mercadopago_login.login.siteselection.domain.usecases

import android.content.Context
import com.quanerex.android.mercadopago_login.login.R
import com.quanerex.android.mercadopago_login.login.siteselection.data.repositories.SiteSelectionRepository
import com.quanerex.android.mercadopago_login.login.siteselection.data.repositories.SiteSelectionRepositoryImpl
import com.quanerex.android.mercadopago_login.login.siteselection.domain.models.CountryModel

class GetCountriesUseCaseImpl(
    private val repository: SiteSelectionRepository
) : SiteSelectionUseCase {

    override fun getCountries(): ArrayList<CountryModel> {
        // Only SiteSelectionRepositoryImpl is accepted here; any other repository implementation
        // throws ClassCastException on this cast.
        val context: Context = (repository as SiteSelectionRepositoryImpl).context

        // Country names and country codes are paired by position
        val countriesAndCodes = context.resources.getStringArray(
            R.array.mercadopago_login_login_settings_site_list_entries)
            .zip(context.resources.getStringArray(R.array.mercadopago_login_login_countries))

        // zip stops at the shorter array, so five names and four codes yield four models, kept in
        // resource order.
        return countriesAndCodes.mapTo(ArrayList(countriesAndCodes.size)) { (name, code) ->
            CountryModel(name, code)
        }
    }
}
