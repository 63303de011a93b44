/*
 * Handles register_and_render_list. It delegates the registering and rendering to a held
 * RegisterAndRenderContentEventPerformer, then tells the list view how many addresses were loaded.
 */
package com.quanerex.android.addresses.core.framework.flox.events.performer

import com.google.android.gms.internal.mlkit_vision_common.R3
import com.quanerex.android.addresses.core.framework.flox.core.FloxEventPerformer
import com.quanerex.android.addresses.core.framework.flox.core.dispatchEvent
import com.quanerex.android.addresses.core.framework.flox.events.data.RegisterAndRenderListData
import com.quanerex.android.addresses.core.presentation.view.list.AddressesListView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.RegisterAndShowData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.flox.engine.performers.RegisterAndShowEventPerformer
import com.quanerex.android.flox.engine.tracking.FloxTracking

@FloxEventPerformer(
    dataType = RegisterAndRenderListData::class,
    key = "register_and_render_list"
)
class RegisterAndRenderListEventPerformer : RegisterAndShowEventPerformer() {

    /**
     * One instance serves both perform and createEvent, so the list path reuses the content
     * performer's event building.
     */
    private val contentPerformer = RegisterAndRenderContentEventPerformer()

    override fun perform(flox: Flox, event: FloxEvent, callback: PerformerCallback?) {
        // Re-targets the same event to the register and render content performer
        val builder = FloxEvent.FloxEventBuilder()
        // Id, tracking and data are copied unchanged, and only the type key differs, so the
        // content performer receives the same payload under its own key.
        builder.id = event.id
        builder.tracking = event.tracking
        builder.data = event.getData()
        val renderContentEvent = builder.create(R3.b(RegisterAndRenderContentEventPerformer::class.java).key)

        contentPerformer.perform(flox, renderContentEvent, callback)
        // Loaded is dispatched only after the content performer's perform returns. The count falls
        // back to 0 when data or addressesCount is null: a count of 3 gives Loaded(3), and no data
        // gives Loaded(0).
        flox.dispatchEvent(
            AddressesListView.Event.Loaded(event.getData<RegisterAndRenderListData>()?.addressesCount ?: 0)
        )

        callback?.onComplete()
    }

    override fun createEvent(data: RegisterAndShowData, tracking: FloxTracking?): FloxEvent {
        // run puts contentPerformer in scope so its member extension buildEvent is callable. The
        // cast throws if data is not a RegisterAndRenderListData, and the call compiles only
        // because that type is a RegisterAndRenderData.
        return contentPerformer.run {
            (data as RegisterAndRenderListData).buildEvent(tracking)
        }
    }
}
