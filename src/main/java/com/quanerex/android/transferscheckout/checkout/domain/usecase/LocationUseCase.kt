/*
 * Runs the location marker's collectMarker on the IO dispatcher and returns its result, so callers
 * can invoke it from any coroutine.
 */
package com.quanerex.android.transferscheckout.checkout.domain.usecase

import com.quanerex.android.transferscheckout.checkout.location.data.LocationMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LocationUseCase(private val locationProvider: LocationMarker) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        locationProvider.collectMarker()
    }
}
