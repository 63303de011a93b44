/*
 * Builds Places autocomplete prediction requests that only ask for address-type results and bias
 * them toward a fixed rectangle. The bounds and the session token are created lazily on the first
 * request. The object keeps them for the life of the process, so every later request reuses the
 * same ones.
 */
package com.mercadopago.android.digital_accounts_components.places_autocomplete.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest

object PlaceSearchConfig {

    /**
     * Created on first use, so all queries in this process share one session token.
     */
    private val sessionToken by lazy {
        AutocompleteSessionToken.newInstance()
    }
    private val rectangularBounds by lazy {
        createRectangularBounds()
    }

    // Latitude and longitude limits of the rectangle used to bias autocomplete results
    const val latLong_x: Int = -85
    const val latLong_y: Int = -180

    const val latLongx: Int = 85
    const val latLongy: Int = 180

    /**
     * Corners are built from the limit constants above, converted to Double.
     */
    private val SEARCH_BOUND_SOUTHWEST = LatLng(
        latLong_x.toDouble(),
        latLongy.toDouble()
    )

    private val SEARCH_BOUND_NORTHEAST = LatLng(
        latLongx.toDouble(),
        latLong_y.toDouble()
    )


    private fun createRectangularBounds(): RectangularBounds =
        RectangularBounds.newInstance(
            SEARCH_BOUND_SOUTHWEST,
            SEARCH_BOUND_NORTHEAST
        )


    /**
     * The query and countries values go to the builder as given, and a null countries value is
     * passed through unchanged.
     */
    fun buildPredictionsRequest(
        query: String,
        countries: String?
    ): FindAutocompletePredictionsRequest {
        return FindAutocompletePredictionsRequest.builder()
            .setLocationBias(rectangularBounds)
            .setTypesFilter(listOf(PlaceTypes.ADDRESS))
            .setCountries(countries)
            .setQuery(query)
            .setSessionToken(sessionToken)
            .build()
    }

}
