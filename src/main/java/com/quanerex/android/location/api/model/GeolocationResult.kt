package com.quanerex.android.location.api.model

/**
 * Represents the result of a geolocation request.
 */
sealed class GeolocationResult {
    /**
     * The result when the location was success.
     *
     * @property result the location.
     */
    data class Success(
        val result: Geolocation,
    ) : GeolocationResult()

    /**
     * The result when the location failed.
     *
     * @property error the error that could not take place.
     */
    data class Failure(
        val error: GeolocationError,
    ) : GeolocationResult()

    /**
     * Helper method to get a location instead of the sealed class. It will return null if the status
     * result was not successful.
     */
    val geolocation: Geolocation?
        get() = (this as? GeolocationResult.Success)?.result
}
