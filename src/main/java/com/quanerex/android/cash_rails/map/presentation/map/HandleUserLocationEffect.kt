/*
 * Relays a location update effect into the fragment's UI event flow as an
 * UpdateUserLocationUiEvent carrying the same location.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import com.quanerex.android.cash_rails.commons.presentation.location.UserLocationUiEffect

internal fun StoresMapFragment.handleUserLocationEffect(
    userLocationUiEffect: UserLocationUiEffect
) {
    // Only UpdateLocationUiEffect is handled by this when.
    when (userLocationUiEffect) {
        is UserLocationUiEffect.UpdateLocationUiEffect -> {
            val userLocation = userLocationUiEffect.userLocation
            emitUiEvent(StoreMapUiEvent.UpdateUserLocationUiEvent(userLocation))
        }
    }
}
