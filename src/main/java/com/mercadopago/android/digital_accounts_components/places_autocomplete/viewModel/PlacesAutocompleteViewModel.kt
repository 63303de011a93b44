/*
 * Drives a place search field: typed text is debounced, then sent to the Places client as an
 * autocomplete query limited to the device's configured country. The resulting predictions become
 * PlaceAutocomplete items, and picking one triggers a second fetch that adds the place's
 * coordinates as a PlaceInformation. Loading, results, empty results and errors are all published
 * through one LiveData of UiState. init must receive a non-empty key first; until then
 * placesClient is null, the safe calls skip every request and the state stays at Loading.
 */
package com.mercadopago.android.digital_accounts_components.places_autocomplete.viewModel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.mercadopago.android.digital_accounts_components.places_autocomplete.model.PlaceAutocomplete
import com.mercadopago.android.digital_accounts_components.places_autocomplete.model.PlaceInformation
import com.mercadopago.android.digital_accounts_components.places_autocomplete.model.PlaceSearchConfig

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class PlacesAutocompleteViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Stays null until init gets a usable key, and is created at most once per view model.
     */
    private var placesClient: PlacesClient? = null
    /**
     * Holds the pending debounce coroutine so the next keystroke can cancel it.
     */
    private var searchJob: Job? = null

    private val _uiState = MutableLiveData<UiState>()

    fun uiState(): LiveData<UiState> = _uiState

    fun getCountryFromContext(context: Context): String {
        return CountryConfigManager.getCountryConfig(context).countryId
    }

    sealed class UiState {
        data class Error(val data: String) : UiState()
        data class PlacesAutocomplete(val autocomplete: List<PlaceAutocomplete>) : UiState()
        data class PlaceSelected(val placeInformation: PlaceInformation) : UiState()
        data class PlacesApiError(val data: String) : UiState()
        /**
         * Means the query succeeded but returned zero predictions, unlike Error, which carries a
         * failure message.
         */
        object Empty : UiState()
        object Loading : UiState()
    }

    fun getAutocomplete(searchText: String) {
        // Cancelling the previous job means only text left unchanged for 500 ms is queried; typing
        // "a", "ab" and "abc" in quick succession sends a single request for "abc".
        searchJob?.cancel()

        _uiState.value = UiState.Loading

        // Debounce typing before querying predictions
        searchJob = viewModelScope.launch {
            delay(500L)
            getPredictionsFromQuery(searchText = searchText)
        }
    }

    private fun getPredictionsFromQuery(searchText: String) {
        val request = PlaceSearchConfig.buildPredictionsRequest(
            searchText = searchText,
            countryCode = getCountryFromContext(getApplication())
        )

        // Each listener writes the outcome straight into _uiState; a failure whose exception has
        // no message produces an Error with an empty string.
        placesClient?.findAutocompletePredictions(request)
            ?.addOnSuccessListener { response ->
                if (response.autocompletePredictions.isEmpty()) {
                    _uiState.value =
                        UiState.Empty
                } else {
                    _uiState.value = UiState.PlacesAutocomplete(
                        autocomplete = getAutocompletesFromPredictions(
                            predictions = response.autocompletePredictions
                        )
                    )
                }
            }
            ?.addOnFailureListener { exception ->
                _uiState.value = UiState.Error(data = exception.message.orEmpty())
            }
    }

    /**
     * Asks only for the ID and LAT_LNG fields; the name is taken from the chosen prediction
     * instead.
     */
    fun completePlaceInformation(place: PlaceAutocomplete) {
        _uiState.value = UiState.Loading
        val placeID = place.placeID

        val request = FetchPlaceRequest.builder(
            placeID,
            listOf(Place.Field.ID, Place.Field.LAT_LNG)
        ).build()

        placesClient?.fetchPlace(request)?.addOnSuccessListener { response ->
            val mappedPlace = createPlaceInformation(place = response.place, placeAutocomplete = place)
            _uiState.value = UiState.PlaceSelected(placeInformation = mappedPlace)
        }?.addOnFailureListener { exception ->
            _uiState.value = UiState.Error(data = exception.message.orEmpty())
        }
    }

    /**
     * A null or empty key publishes Error and leaves the client unset, while later calls after a
     * successful setup do nothing.
     */
    fun init(apiKey: String?) {
        if (apiKey.isNullOrEmpty()) {
            _uiState.value = UiState.Error("Places Api Key is required")
        } else if (placesClient == null) {
            Places.initialize(getApplication(), apiKey)
            placesClient = Places.createClient(getApplication())
        }
    }

    fun createPlaceAutocomplete(prediction: AutocompletePrediction): PlaceAutocomplete {
        val placeID = prediction.placeId
        // placeName takes the full text, which already includes the secondary part; address holds
        // only the secondary text. Passing null requests no highlight styling.
        val primaryText = prediction.getFullText(null).toString()
        val secondaryText = prediction.getSecondaryText(null).toString()
        return PlaceAutocomplete(
            placeID = placeID,
            placeName = primaryText,
            address = secondaryText
        )
    }

    /**
     * Keeps the predictions in the order the API returned them.
     */
    private fun getAutocompletesFromPredictions(
        predictions: MutableList<AutocompletePrediction>
    ): MutableList<PlaceAutocomplete> = predictions.map { prediction ->
        createPlaceAutocomplete(prediction)
    }.toMutableList()

    /**
     * The id and coordinates come from the fetched Place, but the name comes from the prediction
     * because the fetch did not request a name field.
     */
    fun createPlaceInformation(
        place: Place,
        placeAutocomplete: PlaceAutocomplete
    ): PlaceInformation = PlaceInformation(
        placeID = place.id,
        placeName = placeAutocomplete.placeName,
        latLng = place.latLng
    )
}
