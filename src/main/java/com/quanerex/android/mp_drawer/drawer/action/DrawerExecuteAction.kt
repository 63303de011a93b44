/*
 * An SDUI action that records a tracking event and then asks the router to execute a URL,
 * returning the router's result.
 */
package com.quanerex.android.mp_drawer.drawer.action

import android.content.Context
import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.common.router.FujiRouter
import com.quanerex.android.mp3.sdui.core.FujiSDUIAction

class DrawerExecuteAction(
    private val fujiRouter: FujiRouter,
    private val onTrackEvent: (String, Map<String, Any>) -> Unit,
) : FujiSDUIAction<DrawerExecuteAction.Params> {

    override val type: String = "drawer_execute"

    override suspend fun perform(context: Context, params: Params): Result<Any> =
        try {
            // Tracking runs before routing, so the event is sent even when routing fails. A null
            // eventData is sent as an empty map.
            onTrackEvent(params.trackingEvent.path, params.trackingEvent.eventData ?: emptyMap())
            fujiRouter.execute(params.url)
        } catch (e: Exception) {
            Result.failure(e)
        }

    @Model
    @Immutable
    data class Params(
        val url: String,
        val trackingEvent: TrackingEvent
    )

    /**
     * eventData is nullable, so a payload may leave it out.
     */
    @Model
    @Immutable
    data class TrackingEvent(

        val path: String,
        val eventData: Map<String, Any>?
    )
}
