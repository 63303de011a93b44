/*
 * Sealed location states: only FirstLocationUiState carries data, a Maps LatLng, while idle,
 * loading, permission-denied, error and unavailable are singleton objects.
 */
package com.quanerex.android.cash_rails.commons.presentation.location

import com.google.android.gms.maps.model.LatLng

sealed class UserLocationUiState {

    object Idle : UserLocationUiState()

    object Loading : UserLocationUiState()

    data class FirstLocationUiState(val userLocation: LatLng) : UserLocationUiState()

    object PermissionDenied : UserLocationUiState()

    object LocationError : UserLocationUiState()

    object LocationUnavailable : UserLocationUiState()

}
