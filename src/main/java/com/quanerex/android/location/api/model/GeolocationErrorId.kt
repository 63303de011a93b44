package com.quanerex.android.location.api.model

/**
 * Why a location request of the public API failed; the same constants as the library's internal
 * error ids (LocationEventReceiver maps them by name).
 */
enum class GeolocationErrorId {
    NO_LOCATION_PERMISSION,
    NO_LOCATION,
    GOOGLE_CONNECTION_ERROR,
    GPS_DISABLED,
    TIMEOUT,
    GOOGLE_API_DISCONNECTED,
    NO_PROVIDER_ERROR
}
