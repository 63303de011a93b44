package com.quanerex.android.location.core.model

/**
 * Possible providers, this can be used in [Geolocation] and [GeolocationError]
 * for adding information about the source of the location's data.
 *
 */
enum class GeolocationProviders {
    /**
     * Geolocation parcels this enum by ordinal, so add new constants only at the end.
     */
    GOOGLE,
    SAVED,
    NO_PROVIDER
}
