package com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases

import com.quanerex.android.location.api.model.GeolocationError

/**
 * Geolocation error result.
 *
 * @property geolocationError error object that got the error while getting the location.
 */
data class GeolocationErrorResult(val geolocationError: GeolocationError) : CalculatorUseCase {

    /**
     * Prints only the wrapped error, labelled Error, instead of the data class default that shows
     * the class name.
     */
    override fun toString(): String = "Error(geolocationError=$geolocationError)"

    companion object {
        /**
         * Builds an error result whose [GeolocationError] only carries the given message.
         */
        fun fromMessage(message: String? = null): GeolocationErrorResult =
            GeolocationErrorResult(GeolocationError(message = message))
    }
}
