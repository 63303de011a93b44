/*
 * Turns an available user location into a store search, sent to the fragment as a SearchRequested
 * map event.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import com.quanerex.android.cash_rails.commons.presentation.location.LocationState

internal class UserLocationStateAction(private val fragment: StoresMapFragment) {

    suspend operator fun invoke(locationState: LocationState) {
        // Any state other than Available requests no search.
        if (locationState is LocationState.Available) {
            val latLng = locationState.latLng
            val anchor = fragment.locationViewModel.searchLocation
            // If storeMapParams is null, searchParams is null and no event is emitted; 3000.0 is
            // always passed as the third argument.
            val searchParams = fragment.storeMapParams?.createSearchParams(latLng, anchor, 3000.0)
            searchParams?.let { fragment.emitUiEvent(MapEvent.SearchRequested(it)) }
        }
    }
}
