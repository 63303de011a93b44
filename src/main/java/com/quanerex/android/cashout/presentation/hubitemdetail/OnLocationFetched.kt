/*
 * Turns a location result into a hub event: an error event when no location came back, otherwise
 * its coordinates as a map LatLng.
 */
package com.quanerex.android.cashout.presentation.hubitemdetail

import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cashout.common.LocationErrors
import com.quanerex.android.cashout.presentation.HubEvent
import com.quanerex.android.commons.location.model.Geolocation
import kotlinx.coroutines.delay

suspend fun CashoutHubDetailViewModel.onLocationFetched(
    location: Geolocation?,
    error: LocationErrors,
) {
    // Without a location only the supplied error is published, and no delay applies.
    if (location == null) {
        hubEvents.value = HubEvent(LocationErrorState(errorCode = error))
        return
    }

    delay(500)
    hubEvents.value =
        HubEvent(HubDetailLocation(LatLng(location.latitude, location.longitude)))
}
