/*
 * Fetches the store from the rest client using the saved current address instead of the device
 * location, then passes the response to onSuccess or onError, whose retry runs this request again.
 */
package com.quanerex.android.discounts.payers.vsp.ui

import com.quanerex.android.discounts.payers.core.networkboundresource.flowextensions.CollectResponseCollector
import com.quanerex.android.discounts.payers.vsp.interactor.StoreInteractorDeciderImpl

internal suspend fun StoreViewModel.makeRequestWithoutLocationPermissionsFlow() {
    // The decider must be a StoreInteractorDeciderImpl, because its address handler and rest
    // client are read directly.
    val decider = storeInteractorDecider as StoreInteractorDeciderImpl

    decider.run {
        val addressFromStore = addressHandler.currentAddress()
        // An address id of -1 is sent as no address id.
        val addressId = addressFromStore?.takeIf { it.id != -1L }?.id
        // With no current address, the id and both coordinates stay null.
        val latitude = addressFromStore?.geolocation?.latitude
        val longitude = addressFromStore?.geolocation?.longitude

        restClient.fetchStore(addressId, latitude?.toDouble(), longitude?.toDouble(), fromIntentData, intentExtra, itemId)
            .collect(CollectResponseCollector(
                errorBlock = { onError(it) { this@makeRequestWithoutLocationPermissionsFlow.makeRequestWithoutLocationPermissions() } },
                successBlock = this@makeRequestWithoutLocationPermissionsFlow::onSuccess
            ))
    }
}
