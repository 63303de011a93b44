package com.quanerex.android.location.core.model

/**
 * Types of possible errors when obtaining geolocation.
 *
 */
enum class GeolocationErrorId {
    /**
     * Error when there are no location permissions.
     */
    NO_LOCATION_PERMISSION,

    /**
     * Error when the location could not be obtained.
     */
    NO_LOCATION,

    /**
     * Error connecting to Google objects.
     */
    GOOGLE_CONNECTION_ERROR,
    /**
     * GeolocationError parcels these constants by name, so renaming one breaks reading parcels
     * written earlier.
     */
    GPS_DISABLED,
    TIMEOUT,
    GOOGLE_API_DISCONNECTED,
    NO_PROVIDER_ERROR
}
