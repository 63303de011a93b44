/*
 * Runs the "home_execute" server-driven action. It reports a tracking event, hands the URL to the
 * router, and then passes the same URL to an optional callback. Any exception from these steps
 * comes back as a failed Result instead of propagating.
 */
package com.quanerex.android.mp.toolkit.sdui

import android.content.Context
import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.common.router.FujiRouter
import com.quanerex.android.mp3.sdui.core.FujiSDUIAction

/**
 * Action that navigates to a specific screen, tracks an event, and optionally closes the bottom
 * sheet.
 */
class HomeExecuteAction(
    private val fujiRouter: FujiRouter,
    private val onTrackEvent: (String, String, Map<String, Any>) -> Unit,
    private val onCloseBottomSheet: ((String) -> Unit)? = null
) : FujiSDUIAction<HomeExecuteAction.Params> {

    override val type: String = "home_execute"

    @Model
    @Immutable
    data class TrackingEvent(
        val path: String,
        val eventData: Map<String, Any>
    )

    @Model
    @Immutable
    data class Params(val url: String, val trackingEvent: TrackingEvent)

    override suspend fun perform(context: Context, params: Params): Result<Any?> =
        try {
            /**
             * Tracking runs before navigation, so the event is recorded even if the router then
             * throws. The URL is passed as the second argument.
             */
            onTrackEvent.invoke(
                params.trackingEvent.path,
                params.url,
                params.trackingEvent.eventData
            )

            val result = fujiRouter.execute(params.url)

            /**
             * This line is reached only if execute did not throw. The callback fires even when the
             * router returned a failed Result.
             */
            onCloseBottomSheet?.invoke(params.url)

            result
        } catch (e: Exception) {
            Result.failure(e)
        }
}
