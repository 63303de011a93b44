/*
 * Runs the "bottom_sheet_execute" action. It records an optional tracking event, then opens the
 * sheet with the given id. The sheet is opened through a supplied callback or, when none was
 * given, through the router. Exceptions become a failed Result.
 */
package com.quanerex.android.mp.toolkit.sdui.bottomsheetexecute

import android.content.Context
import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.common.router.FujiRouter
import com.quanerex.android.mp3.sdui.core.FujiSDUIAction

/**
 * Action that opens a bottom sheet and optionally tracks an event.
 */
class BottomSheetExecute(
    private val fujiRouter: FujiRouter,
    private val onTrackEvent: (String, Map<String, Any>) -> Unit,
    private val onOpenBottomSheet: ((String) -> Unit)? = null
) : FujiSDUIAction<BottomSheetExecute.Params> {

    companion object {
        const val BOTTOM_SHEET_BASE_PATH = "/wallet_home/bottom_sheet"

        const val BOTTOM_SHEET_DISMISS_PATH = "$BOTTOM_SHEET_BASE_PATH/navigate"
    }

    override val type: String = "bottom_sheet_execute"

    @Model
    @Immutable
    data class TrackingEvent(val path: String, val eventData: Map<String, Any>)

    @Model
    @Immutable
    data class Params(val sheetId: String, val trackingEvent: TrackingEvent? = null)

    override suspend fun perform(context: Context, params: Params): Result<Any?> =
        try {
            /**
             * A null trackingEvent skips tracking entirely. The callback receives only the path
             * and the event data.
             */
            params.trackingEvent?.let { event ->
                onTrackEvent.invoke(event.path, event.eventData)
            }

            /**
             * With a callback, the router is never called and a success holding null is returned.
             * Without one, the router's Result for sheetId is returned.
             */
            onOpenBottomSheet?.let { callback ->
                callback.invoke(params.sheetId)
                Result.success(null)
            } ?: fujiRouter.execute(params.sheetId)
        } catch (e: Exception) {
            Result.failure(e)
        }
}
