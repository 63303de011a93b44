/*
 * Turns a loaded user location into the map's first store request and emits it as an
 * InitialUiEvent; any other location state is ignored.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import com.quanerex.android.cash_rails.commons.presentation.location.UserLocationUiState

internal fun StoresMapFragment.handleLocationLoaded(state: UserLocationUiState) {
    when (state) {
        is UserLocationUiState.LocationLoaded -> {
            val userLocation = state.userLocation
            val userSearchLocation = userLocationViewModel.searchUserLocation

            // Nothing is emitted while the shared storeMapParams is still null.
            StoresMapFragment.storeMapParams?.let {
                // The radius is fixed at 3000.0 here instead of being derived from the map's
                // visible area.
                val mapRequest = StoresMapFragment.buildMapRequest(
                    storeMapParams = it,
                    userLocation = userLocation,
                    userSearchLocation = userSearchLocation,
                    radius = 3000.0
                )

                emitUiEvent(StoreMapUiEvent.InitialUiEvent(mapRequest))
            }
        }
        else -> Unit
    }
}
