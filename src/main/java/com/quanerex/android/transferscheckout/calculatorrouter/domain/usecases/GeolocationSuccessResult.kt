package com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases

import com.quanerex.android.location.api.model.Geolocation

/**
 * Geolocation success result
 *
 * @property geolocation the location model object.
 */
data class GeolocationSuccessResult(val geolocation: Geolocation) : CalculatorUseCase {

    /**
     * Prints as Success instead of the data class default name.
     */
    override fun toString(): String = "Success(geolocation=$geolocation)"
}
