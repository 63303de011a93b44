/*
 * Reports a picked address to the list view by dispatching
 * AddressesListView.Event.AddressSelected. The event data is required, but the address inside it
 * may be absent.
 */
package com.quanerex.android.addresses.core.framework.flox.events.performer

import com.google.android.gms.internal.mlkit_vision_common.W3
import com.quanerex.android.addresses.core.framework.flox.core.FloxEventPerformer
import com.quanerex.android.addresses.core.framework.flox.core.dispatchEvent
import com.quanerex.android.addresses.core.framework.flox.events.data.OnSelectedAddressEventData
import com.quanerex.android.addresses.core.presentation.view.list.AddressesListView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxEventPerformer(
    dataType = OnSelectedAddressEventData::class,
    key = "on_selected_address",
)
class OnSelectedAddressesEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent, callback: PerformerCallback?) {
        val data = event.getData<OnSelectedAddressEventData>() ?: throw IllegalArgumentException("The on selected address performer require the data to be not null.")
        // A null address is not skipped. It is dispatched as AddressSelected(null), while a
        // present one goes through W3.e first.
        val selectedAddress = data.address?.let { W3.e(it) }
        flox.dispatchEvent(AddressesListView.Event.AddressSelected(selectedAddress))
        callback?.onComplete()
    }
}
