/*
 * Turns register_and_render_content data into a follow-up render event. It builds a FloxEvent
 * whose data is a RenderEventData naming the registered brick and whose tracking is kept.
 * RegisterAndRenderListEventPerformer reuses buildEvent through an instance of this class.
 */
package com.quanerex.android.addresses.core.framework.flox.events.performer

import com.google.android.gms.internal.mlkit_vision_common.R3
import com.quanerex.android.addresses.core.framework.flox.core.FloxEventPerformer
import com.quanerex.android.flox.engine.event_data_models.RegisterAndRenderData
import com.quanerex.android.flox.engine.event_data_models.RegisterAndShowData
import com.quanerex.android.flox.engine.event_data_models.RenderEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.RegisterAndShowEventPerformer
import com.quanerex.android.flox.engine.tracking.FloxTracking

@FloxEventPerformer(
    dataType = RegisterAndRenderData::class,
    key = "register_and_render_content"
)
class RegisterAndRenderContentEventPerformer : RegisterAndShowEventPerformer() {
    override fun createEvent(data: RegisterAndShowData, tracking: FloxTracking?): FloxEvent {
        // The cast throws ClassCastException for any RegisterAndShowData that is not a
        // RegisterAndRenderData.
        return (data as RegisterAndRenderData).buildEvent(tracking)
    }

    /**
     * Declared as a member extension, so code outside this class needs an instance in scope to
     * call it, as the list performer does with run.
     */
    fun RegisterAndRenderData.buildEvent(tracking: FloxTracking?): FloxEvent {
        val builder = FloxEvent.FloxEventBuilder()
        builder.data = RenderEventData().apply {
            // Only the brick id is copied, and no other brick content goes into the render event.
            brickId = brick.id
        }
        builder.tracking = tracking
        // The event type is the key declared on the render content performer
        return builder.create(R3.b(RenderContentEventPerformer::class.java).key)
    }
}
