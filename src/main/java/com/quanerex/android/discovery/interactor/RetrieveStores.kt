/*
 * Fetches one page of stores for a map viewport and prepares them for display. It formats the
 * viewport corners and user location, joins the tags, and asks the repository for the page held in
 * the interactor's pages counter. On success it loads pin icons on Dispatchers.Default, then fills
 * each store's title and coordinates and enables it. The counter advances after every call, failed
 * or not.
 */
package com.quanerex.android.discovery.interactor

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.quanerex.android.discovery.core.model.Error
import com.quanerex.android.discovery.core.model.Response
import com.quanerex.android.discovery.core.model.ResponseSuccess
import com.quanerex.android.discovery.dtos.Store
import com.quanerex.android.discovery.utils.CoordinateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StoresInteractor.retrieveStores(
    bounds: LatLngBounds, userLocation: LatLng, tags: List<String>, type: String, dalos: String
): Response<Throwable, List<Store>> {
    // By content, these values are the northeast corner, the southwest corner, the user position
    // and the tags joined with TAGS_SEPARATOR.
    val hasBoundsCoordinates = CoordinateFormatter.format(bounds.northeast)
    val hasGeoCoordinates = CoordinateFormatter.format(bounds.southwest)
    val hasLatLgnCoordinates = CoordinateFormatter.format(userLocation)
    val hasPageInfo = tags.joinToString(StoresInteractor.TAGS_SEPARATOR)
    val pageNumber = pages
    val response =
        repository.fetchStores(hasBoundsCoordinates, hasGeoCoordinates, hasLatLgnCoordinates, pageNumber, hasPageInfo, type, dalos)
    // An Error maps to null, so the check below treats it as failure. A successful empty list is
    // not null and continues.
    val result = when (response) {
        is ResponseSuccess -> response.value
        is Error -> null
    }
    // A failed fetch still moves to the next page and returns the Error unchanged.
    if (result == null) {
        pages++
        return response
    }

    // Stores are passed to fetchPins as IconResponse. result is the list inside response, so the
    // icons set here reach the caller.
    withContext(Dispatchers.Default) { fetchPins(result, mapPinContext) }

    result.forEach { store ->
        store.setTitle(store.location.address)
            .setLatitude(store.location.latitude.toDouble())
            .setLongitude(store.location.longitude.toDouble())
            .setEnabled(true)
    }
    pages++
    return response
}
