/*
 * Sends one search request through onEvent once the map is ready and the user's location is
 * available, built from the current store map params.
 */
package com.quanerex.android.cash_rails.map.presentation.map.composables.effects

import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cash_rails.commons.presentation.location.LocationState
import com.quanerex.android.cash_rails.map.domain.model.StoreMapSearchParams
import com.quanerex.android.cash_rails.map.presentation.map.MapEvent
import com.quanerex.android.cash_rails.map.presentation.map.model.StoreMapParams

internal fun mapInitializationAction(
    isMapReady: Boolean,
    userLocationState: LocationState,
    storeMapParams: StoreMapParams?,
    searchUserLocation: LatLng,
    onEvent: (MapEvent) -> Unit
) {
    // If either check fails, or storeMapParams is null, the call sends nothing and a later call
    // has to meet these conditions to search.
    if (isMapReady && userLocationState is LocationState.Available) {
        // The request carries both the device location and searchUserLocation, with a fixed 3000.0
        // as the last argument.
        storeMapParams?.let { storeMapParams ->
            onEvent(
                MapEvent.SearchRequested(
                    StoreMapSearchParams(
                        storeMapParams.filters,
                        storeMapParams.mapStaticConfigAttrs,
                        userLocationState.location,
                        searchUserLocation,
                        3000.0
                    )
                )
            )
        }
    }
}
