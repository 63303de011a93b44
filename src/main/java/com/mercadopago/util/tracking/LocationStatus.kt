package com.mercadopago.util.tracking

/**
 * Whether the app can read the location: location services on and fine or coarse permission
 * granted. Tracked by its lowercase name.
 */
enum class LocationStatus {
    ENABLED,
    DISABLED
}
