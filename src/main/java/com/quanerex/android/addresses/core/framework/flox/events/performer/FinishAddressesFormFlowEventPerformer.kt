/*
 * Handles "finish_addresses_form_flow" events by dispatching a FormFlowFinished event that carries
 * the flow's current configuration. It also carries an AddressesFloxFlow.Response built from the
 * event's address and extras. The configuration is read first, and a missing one ends the event
 * before the payload is even checked. A null payload throws, while a payload of the wrong type
 * fails at the cast. The callback completes only after the dispatch call returns.
 */
package com.quanerex.android.addresses.core.framework.flox.events.performer

import com.google.android.gms.internal.mlkit_vision_common.W3
import com.quanerex.android.addresses.core.framework.flox.core.FloxEventPerformer
import com.quanerex.android.addresses.core.framework.flox.core.dispatchEvent
import com.quanerex.android.addresses.core.framework.flox.core.getConfiguration
import com.quanerex.android.addresses.core.framework.flox.events.data.FinishAddressesFormFlowEventData
import com.quanerex.android.addresses.core.presentation.flows.AddressesFloxFlow
import com.quanerex.android.addresses.core.presentation.view.core.AddressesFloxView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

/**
 * Flox performer that sends a Response to the form flow when it is about to be finished.
 */
@FloxEventPerformer(
    dataType = FinishAddressesFormFlowEventData::class,
    key = "finish_addresses_form_flow"
)
class FinishAddressesFormFlowEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // Returns early with no dispatch and without completing the callback when Flox has no
        // configuration.
        val configuration = flox.getConfiguration() ?: return

        // The payload is required, and a null one is a hard error rather than a skipped event.
        val data = event.data ?: throw IllegalArgumentException(
            "The finish addresseses form flow performer require the data to be not null."
        )

        // The unchecked cast throws ClassCastException if the payload is some other type. Inside
        // the block, the payload's fields are read directly: the address goes through W3.e, and
        // null extras become an empty collection.
        with(data as FinishAddressesFormFlowEventData) {
            flox.dispatchEvent(
                AddressesFloxView.Event.FormFlowFinished(
                    initialBrickId = initialBrickId,
                    response = AddressesFloxFlow.Response(
                        configuration = configuration,
                        address = W3.e(address),
                        extras = extras.orEmpty()
                    )
                )
            )
        }

        // Completes only after dispatchEvent returns, so listeners reached through that dispatch
        // run before the callback does.
        callback?.onComplete()
    }
}
