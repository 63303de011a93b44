/*
 * Ends the addresses list flow. It reads the Flox configuration and takes the chosen address from
 * event data that comes either from the form or from the list. It then dispatches an
 * AddressesListActivity FlowFinished event that carries them in an AddressesFloxFlow.Response.
 */
package com.quanerex.android.addresses.core.framework.flox.events.performer

import com.google.android.gms.internal.mlkit_vision_common.W3
import com.quanerex.android.addresses.core.framework.flox.core.FloxEventPerformer
import com.quanerex.android.addresses.core.framework.flox.core.dispatchEvent
import com.quanerex.android.addresses.core.framework.flox.core.getConfiguration
import com.quanerex.android.addresses.core.framework.flox.events.data.FinishAddressesListFlowEventData
import com.quanerex.android.addresses.core.framework.flox.events.data.FinishedAddressesListFlowFromFormEventData
import com.quanerex.android.addresses.core.framework.flox.events.data.FinishedAddressesListFlowFromListEventData
import com.quanerex.android.addresses.core.presentation.flows.AddressesFloxFlow
import com.quanerex.android.addresses.core.presentation.view.list.AddressesListActivity
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxEventPerformer(
    dataType = FinishAddressesListFlowEventData::class,
    key = "finish_addresses_list_flow",
)
class FinishAddressesListFlowEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent, callback: PerformerCallback?) {
        // Without a configuration the performer returns at once, so nothing is dispatched and the
        // callback never completes. Missing data, by contrast, throws on the next line.
        val configuration = flox.getConfiguration() ?: return
        val data = event.getData<FinishAddressesListFlowEventData>() ?: throw IllegalArgumentException("The finish addresses list flow performer require the data to be not null.")

        // The when has no else branch, so it compiles only while these two are the only subtypes,
        // and adding one needs a branch here. The form variant's address is used as it is, while
        // the list variant's goes through W3.e.
        val address = when (data) {
            is FinishedAddressesListFlowFromFormEventData -> data.address
            is FinishedAddressesListFlowFromListEventData -> W3.e(data.address)
        }
        // Null extras become an empty map, so the response always carries a map.
        val extras = data.extras ?: emptyMap()

        flox.dispatchEvent(AddressesListActivity.Event.FlowFinished(
            AddressesFloxFlow.Response(
                configuration = configuration,
                address = address,
                extras = extras,
            )
        ))

        callback?.onComplete()
    }
}
