/*
 * Reads the stored location: invoking the suspending use case returns whatever
 * geolocationLocalStorage.get() returns.
 */
package com.quanerex.android.transferscheckout.checkout.domain.usecase

import com.quanerex.android.transferscheckout.checkout.data.datasource.CheckoutGeolocationLocalStorage

internal class GetLocationUseCase (private val geolocationLocalStorage: CheckoutGeolocationLocalStorage) {
    suspend operator fun invoke()  = geolocationLocalStorage.get()
}
