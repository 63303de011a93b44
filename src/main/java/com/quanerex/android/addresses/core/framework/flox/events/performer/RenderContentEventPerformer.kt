/*
 * Shows a brick's content by id, choosing the channel by host. Inside a FloxRenderActivity it
 * emits a RenderContent event on RenderEventBus. Elsewhere it dispatches AddressesFloxView
 * NewContentArrived through flox. Both carry flox.id and the brick id, and before either, focus is
 * cleared from the current activity's focused view.
 */
package com.quanerex.android.addresses.core.framework.flox.events.performer

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.addresses.core.framework.flox.core.FloxEventPerformer
import com.quanerex.android.addresses.core.framework.flox.core.dispatchEvent
import com.quanerex.android.addresses.core.presentation.floxrender.FloxRenderActivity
import com.quanerex.android.addresses.core.presentation.floxrender.eventflow.RenderEvent
import com.quanerex.android.addresses.core.presentation.floxrender.eventflow.RenderEventBus
import com.quanerex.android.addresses.core.presentation.floxrender.eventflow.RenderEventDispatcher
import com.quanerex.android.addresses.core.presentation.view.core.AddressesFloxView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.RenderEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@FloxEventPerformer(
    dataType = RenderEventData::class,
    key = "render_content",
)
class RenderContentEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent, callback: PerformerCallback?) {
        // Missing data throws before any focus or rendering change happens.
        val data = event.getData<RenderEventData>() ?: throw IllegalArgumentException("The render content event performer require the data to be not null.")
        (flox.currentContext as? AppCompatActivity)?.currentFocus?.clearFocus()

        if (flox.currentContext is FloxRenderActivity) {
            // A new scope on Dispatchers.IO is created on each call and the emit runs there
            // asynchronously, so the callback below can complete before the event is emitted.
            CoroutineScope(Dispatchers.IO).launch {
                RenderEventDispatcher()
                RenderEventBus.events.emit(
                    RenderEvent.RenderContent(
                        flox.id,
                        data.brickId
                    )
                )
            }
        } else {
            // This path dispatches directly, without launching a coroutine.
            flox.dispatchEvent(AddressesFloxView.Event.NewContentArrived(flox.id, data.brickId))
        }

        // Called without waiting for the launched emit to finish.
        callback?.onComplete()
    }
}
