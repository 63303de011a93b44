/*
 * Forwards the addresses fragment's callbacks to Flox. Any events reported as loaded are run
 * through flox.performEvents, while selecting an address does nothing here.
 */
package com.quanerex.android.acquisition.commons.flox.performers.addressesmodal

import com.quanerex.android.acquisition.commons.presentation.modal.core.AddressModel
import com.quanerex.android.acquisition.commons.presentation.modal.ui.interfaces.AddressSelectionListener
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

class FloxAddressesListener(val flox: Flox) : AddressSelectionListener {

    override fun onAddressSelected(address: AddressModel) {
    }

    override fun onAddressesLoaded(events: List<FloxEvent<Any>>) {
        flox.performEvents(events)
    }
}
