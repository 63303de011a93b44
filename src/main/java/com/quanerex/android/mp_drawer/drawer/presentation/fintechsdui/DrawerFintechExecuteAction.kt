package com.quanerex.android.mp_drawer.drawer.presentation.fintechsdui

import android.content.Context
import android.content.ContextWrapper
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fuji.sdui.core.FujiSDUIAction
import com.quanerex.android.fuji.sdui.core.FujiSDUIActionType
import kotlinx.serialization.Serializable

/**
 * SDUI action of type `drawer_execute`.
 *
 * Tracks the optional event and forwards the url to the [FintechSDUIHandler]
 * found in the context chain.
 */
@FujiSDUIActionType("drawer_execute")
@Serializable
data class DrawerFintechExecuteAction(
    override val params: Params
) : FujiSDUIAction<DrawerFintechExecuteAction.Params> {

    override suspend fun perform(context: Context): Result<Any?> {
        // Exceptions thrown by the handler become a failed Result; the early returns inside this
        // block leave perform directly.
        return kotlin.runCatching {
            // With no url, nothing is tracked and no handler is needed, so the action succeeds
            // with null.
            val url = params.url ?: return Result.success(null)
            // Walk the context chain to find FintechSDUIHandler (the wrapper
            // may be nested under another ContextWrapper or even further up).
            var ctx: Context? = context
            var handler: FintechSDUIHandler? = null
            // The nearest handler wins, and the walk stops at the first context that is not a
            // ContextWrapper.
            while (ctx != null) {
                if (ctx is FintechSDUIHandler) {
                    handler = ctx
                    break
                }
                ctx = (ctx as? ContextWrapper)?.baseContext
            }
            // Failing here means the tracking event is not sent either.
            if (handler == null) {
                return Result.failure(IllegalStateException("DrawerFintechSDUI handler not configured"))
            }
            // Tracking goes out before navigation, and a missing eventData is sent as an empty
            // map.
            params.trackingEvent?.let { event ->
                handler.onTrackAction(event.path, event.eventData ?: emptyMap())
            }
            handler.onNavigateToDeepLink(url)
            return Result.success(Unit)
        }
    }

    @Model
    data class Params(
        val url: String? = null,
        val trackingEvent: TrackingEvent? = null
    )

    @Model
    data class TrackingEvent(
        val path: String,
        val eventData: Map<String, Any>? = null
    )
}
