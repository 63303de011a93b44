/*
 * Turns a location result into a map event: a located result becomes a UserLocationReceived event
 * sent through the fragment.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import com.quanerex.android.cash_rails.commons.presentation.location.LocationEvent

internal class UserLocationResultAction(private val fragment: StoresMapFragment) {

    suspend operator fun invoke(locationEvent: LocationEvent) {
        // Only Located results act; any other LocationEvent falls through the when and does
        // nothing.
        when (locationEvent) {
            is LocationEvent.Located -> {
                val newLocationLatLng = locationEvent.latLng
                fragment.emitUiEvent(MapEvent.UserLocationReceived(newLocationLatLng))
            }
        }
    }
}
