package com.quanerex.android.flox.engine.performers

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.RegisterAndRenderData
import com.quanerex.android.flox.engine.event_data_models.RenderEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * "register_and_render": registers the event's brick, then renders it as "render" does, with the
 * pending events.
 */
internal open class RegisterAndRenderEventPerformer : EventPerformer {

    open fun renderPerformer(): EventPerformer = RenderEventPerformer()

    open val renderType: String = "render"

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val data = event.data as? RegisterAndRenderData
        val brick = data?.brick
        if (brick == null) {
            callback?.onComplete()
            return
        }
        flox.registerBricksInDatasource(listOf(brick))
        val renderData = RenderEventData().apply {
            brickId = brick.id
            pendingEvents = data.pendingEvents
        }
        renderPerformer().perform(flox, renderEvent(renderType, renderData, event), callback)
    }

    companion object {
        /** An event of the given type and data that keeps the tracking of the original event. */
        @JvmStatic
        fun <T> renderEvent(type: String, data: T, original: FloxEvent<*>): FloxEvent<T> {
            val builder = FloxEvent.FloxEventBuilder<T>()
            builder.id = original.id
            builder.data = data
            builder.tracking = original.tracking
            @Suppress("UNCHECKED_CAST")
            return builder.create(type) as FloxEvent<T>
        }
    }
}
