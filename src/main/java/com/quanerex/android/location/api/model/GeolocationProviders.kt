package com.quanerex.android.location.api.model

/**
 * Where a location of the public API came from; the same constants, in the same order, as the
 * library's internal providers (LocationEventReceiver maps one onto the other by name).
 */
enum class GeolocationProviders {
    GOOGLE,
    SAVED,
    NO_PROVIDER
}
