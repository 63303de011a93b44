package com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases

import com.quanerex.android.location.api.model.GeolocationResult
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.local.CalculatorRouterGeolocationLocalStorage
import com.quanerex.android.transferscheckout.commons.location.TransferCheckoutLocation

/**
 * Save the geolocation.
 *
 * @property location the location wrapping class
 * @property localStorage the calculator router geolocation local storage
 */
class SaveGeolocationUseCase(
    private val location: TransferCheckoutLocation,
    private val localStorage: CalculatorRouterGeolocationLocalStorage
) {

    /**
     * Clears the stored geolocation and fetches a new one. If fetching or saving the location fails,
     * an error result is returned. Otherwise, success result with the geolocation is returned.
     */
    suspend operator fun invoke(): CalculatorUseCase {
        // Deleting first means a failed fetch or save leaves no previous location stored.
        localStorage.delete()
        val onTimeout = 1000L
        // fold is inline, so every return inside these lambdas leaves invoke directly.
        location.fetchLocation(onTimeout).fold(onSuccess = { result ->
            result.geolocation?.let {
                // A failed save yields an error result even though a location was fetched; that
                // location is not returned.
                localStorage.save(it).exceptionOrNull()?.apply {
                    return GeolocationErrorResult.fromMessage(localizedMessage)
                }
                return GeolocationSuccessResult(it)
            }

            (result as? GeolocationResult.Failure)?.error?.let {
                // A Failure whose error is null falls through to the message-less error below.
                return GeolocationErrorResult(it)
            }

            // fetchLocation succeeded but returned neither a geolocation nor an error
            return GeolocationErrorResult.fromMessage()
        }, onFailure = {
            return GeolocationErrorResult.fromMessage(it.message)
        })
    }
}
