/*
 * Reacts to a radio button being checked in the site selection list by matching the button's label
 * to a country in that list's countries. On a match, it enables the confirm button of the
 * callbacks' activity and gives it a footer click listener for that country.
 */
package com.quanerex.android.mercadopago_login.login.widgets

import android.widget.RadioButton
import android.widget.RadioGroup
import com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.view.FooterClickListener
import com.quanerex.android.mercadopago_login.login.siteselection.domain.models.CountryModel
import com.quanerex.android.mercadopago_login.login.siteselection.presentation.views.SiteSelectionCallbacks

internal class CountrySelectionListener(private val siteSelectionList: SiteSelectionListView) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val siteListView = siteSelectionList
        val userSelectedCountryName =
            siteListView.findViewById<RadioButton>(checkedId).text.toString()
        // Matching is by exact name. If no country has that label, or the list has no
        // countryListener, nothing changes.
        val selectedCountryFromList: CountryModel? =
            siteListView.countries.firstOrNull { country -> country.name == userSelectedCountryName }

        selectedCountryFromList?.let { selectedCountry ->
            siteListView.countryListener?.let { listener ->
                val activity = (listener as SiteSelectionCallbacks).activity
                activity.binding.confirmButton.isEnabled = true
                activity.binding.confirmButton.setOnClickListener(
                    FooterClickListener(activity, selectedCountry, 12),
                )
            }
        }
    }
}
