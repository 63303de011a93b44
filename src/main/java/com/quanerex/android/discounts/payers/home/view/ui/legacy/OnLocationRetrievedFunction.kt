/*
 * Maps a geolocation into an address, persists it with the view model's source and then sets it as
 * the current address.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import com.quanerex.android.commons.location.model.Geolocation
import com.quanerex.android.discounts.payers.addresses.domain.mapper.legacy.AddressMapperLegacy

class OnLocationRetrievedFunction(private val receiver: HomeViewModelLegacy) {
    operator fun invoke(response: Geolocation) {
        val address = AddressMapperLegacy().map(response)
        receiver.addressPersister.save(
            address = address,
            source = receiver.source
        )
        // Assigned only after the save call returns.
        receiver.currentAddress = address
    }
}
