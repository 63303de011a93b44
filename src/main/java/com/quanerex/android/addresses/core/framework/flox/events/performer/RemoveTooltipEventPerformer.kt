/*
 * Removes an overlay item from the FloxFragment found in the host activity's fragment manager,
 * identified by the id in the event data.
 */
package com.quanerex.android.addresses.core.framework.flox.events.performer

import com.google.android.gms.internal.mlkit_vision_common.c4
import com.quanerex.android.addresses.core.framework.flox.core.FloxEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.data.RemoveTooltipEventData
import com.quanerex.android.addresses.core.presentation.view.core.FloxFragment
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxEventPerformer(
    dataType = RemoveTooltipEventData::class,
    key = "remove_tooltip",
)
class RemoveTooltipEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent, callback: PerformerCallback?) {
        val data = event.getData<RemoveTooltipEventData>() ?: throw IllegalArgumentException("The remove tooltip event performers require the data to be not null.")
        // flox.activity must be set, since the !! throws NullPointerException otherwise. The
        // result of c4.a is used only if it is a FloxFragment, and null or any other type means
        // nothing is removed.
        val fragment = c4.a(flox.activity!!.supportFragmentManager, -1)
            ?.let { it as? FloxFragment }
        fragment?.removeOverlayItem(data.id, true)
        // Completes whether or not an item was removed.
        callback?.onComplete()
    }
}
