/*
 * Finds an optional geolocation for the current address, then asks the order summary service for a
 * summary at that spot and maps the result into OrderSummaryInfo. The location comes from the
 * first case that matches: a stored address with id -1 is converted directly, otherwise a granted
 * permission fetches the device location, otherwise null is used. A fetched location is also saved
 * as the last address when the current address has no id. The service call runs on the IO
 * dispatcher, and a null service result becomes a Failure.
 */
package com.quanerex.android.discounts.payers.summary.interactor

import com.quanerex.android.addresses.core.model.AddressModel
import com.quanerex.android.discounts.payers.addresses.domain.mapper.AddressMapper
import com.quanerex.android.discounts.payers.addresses.domain.mapper.GeolocationMapper
import com.quanerex.android.discounts.payers.addresses.interactor.AddressInteractor
import com.quanerex.android.discounts.payers.commons.model.Response
import com.quanerex.android.discounts.payers.commons.model.handleResponse
import com.quanerex.android.discounts.payers.commons.model.unwrap
import com.quanerex.android.discounts.payers.core.coroutines.DispatcherProvider
import com.quanerex.android.discounts.payers.location.interactor.LocationInteractor
import com.quanerex.android.discounts.payers.summary.domain.mapper.OrderSummaryMapper
import com.quanerex.android.discounts.payers.summary.interactor.service.OrderSummaryService
import com.quanerex.android.location.core.model.Geolocation
import kotlinx.coroutines.withContext

class OrderSummaryInteractor(
    private val dispatcherProvider: DispatcherProvider,
    private val api: OrderSummaryService,
    private val mapper: OrderSummaryMapper,
    private val geolocationMapper: GeolocationMapper,
    private val addressMapper: AddressMapper,
    private val locationInteractor: LocationInteractor,
    private val addressesInteractor: AddressInteractor,
) {

    suspend fun getOrderSummary(
        flowInfo: String?,
    ): Response<Throwable, OrderSummaryInfo> {
        val address = addressesInteractor.address

        // The -1 check comes first, so such an address supplies coordinates without the location
        // permission being granted. The chosen Response goes through unwrap before it is used as a
        // nullable Geolocation.
        val location = when {
            // an address with id -1 is mapped straight to a geolocation
            address != null && address.id == -1L ->
                Response.Success(geolocationMapper.toGeolocation(address))
            locationInteractor.locationPermission.isGranted() ->
                getAndSaveLocation(address)
            else ->
                Response.Success(null)
        }.unwrap()

        // When the service returns null, the result is Failure(Throwable()), an exception with no
        // message. Otherwise the response body is mapped through mapper.createFrom.
        return withContext(dispatcherProvider.IO) {
            with(location) {
                api.fetchOrderSummary(
                    flowInfo = flowInfo,
                    latitude = location?.latitude,
                    longitude = location?.longitude
                )?.map { mapper.createFrom(it) } ?: Response.Failure(Throwable())
            }
        }
    }


    private suspend fun getAndSaveLocation(address: AddressModel?): Response<Throwable, Geolocation> =
        locationInteractor.getLocation()
        .apply {
            // This is true when no address is stored or the stored one has a null id. An address
            // with id 5 gets a fresh location but is never overwritten.
            if (address?.id == null) {
                // The lambda receives the fetched Geolocation and stores it as the last address,
                // after converting it with geolocationMapper.toAddress.
                handleResponse { geo ->
                    addressesInteractor.saveLastAddress(geolocationMapper.toAddress(geo))
                }
            }
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
