/*
 * Waits, reads the current country id from the application's config, then has
 * PlacesAutocompleteTracker search places for the text within that country.
 */
package com.mercadopago.android.cashin.commons.components.placesAutocomplete.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.mercadopago.android.cashin.commons.components.placesAutocomplete.model.PlacesAutocompleteTracker
import kotlinx.coroutines.delay

/**
 * Cancelling the caller's coroutine during the delay stops it before any search runs.
 */
internal suspend fun AndroidViewModel.getAutocomplete(searchText: String) {
    //delay 500ms before searching
    delay(500)

    val currentSite = getApplication<Application>().let {
        CountryConfigManager.getCurrentConfig(it).countryId
    }

    PlacesAutocompleteTracker.searchPlaces(searchText, currentSite)
}
