/*
 * Defines the one-shot events the location view model emits, currently only a moved-location
 * update.
 */
package com.quanerex.android.cash_rails.commons.presentation.location

import com.google.android.gms.maps.model.LatLng

sealed class UserLocationUiEffect {
    data class UpdateLocationUiEffect(
        val userLocation: LatLng
    ) : UserLocationUiEffect()
}
