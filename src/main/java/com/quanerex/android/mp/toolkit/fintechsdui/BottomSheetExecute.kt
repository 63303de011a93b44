package com.quanerex.android.mp.toolkit.fintechsdui

import android.content.Context
import com.quanerex.android.fuji.sdui.core.FujiSDUIAction
import com.quanerex.android.fuji.sdui.core.FujiSDUIActionType
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * SDUI action that navigates to the bottom sheet identified by [Params.sheetId].
 *
 * If a [Params.trackingEvent] is present, it is sent through
 * [HomeSDUIExtraActions.localStorageDataSource] first.
 *
 * Navigation goes through [HomeSDUIExtraActions.sheetNavigation] when it is configured;
 * otherwise the sheetId is handed to [HomeSDUIExtraActions.navigationHandler].
 */
@FujiSDUIActionType("bottom_sheet_execute")
@Serializable
data class BottomSheetExecute(override val params: Params) : FujiSDUIAction<BottomSheetExecute.Params> {

    @Serializable
    data class Params(
        val sheetId: String,
        val trackingEvent: TrackingEvent? = null
    )

    @Serializable
    data class TrackingEvent(
        val path: String,
        val eventData: Map<String, @Contextual Any>
    )

    override suspend fun perform(context: Context): Result<Any?> {
        return try {
            // Send tracking data via localStorageDataSource when available.
            val trackingEvent = params.trackingEvent
            // Tracking runs before navigation. If configure() was not called, the error is caught
            // below and no navigation happens.
            if (trackingEvent != null) {
                val localStorage = HomeSDUIExtraActions.localStorageDataSource
                    ?: error("HomeSDUIExtraActions.configure() must be called before action performs")
                localStorage(trackingEvent.path, trackingEvent.eventData)
            }

            // A configured sheetNavigation takes over the sheet transition.
            val navigate = HomeSDUIExtraActions.sheetNavigation
            // When sheetNavigation is set, navigationHandler is never called for this action.
            if (navigate != null) {
                navigate(params.sheetId)
                // This path succeeds with null; the navigationHandler path succeeds with Unit.
                return Result.success(null)
            }

            HomeSDUIExtraActions.navigationHandler(params.sheetId)
            Result.success(Unit)
        } catch (e: Exception) {
            // Any Exception from tracking or navigation becomes a failed Result instead of
            // propagating.
            Result.failure(e)
        }
    }

    companion object {
        const val BOTTOM_SHEET_BASE_PATH = "/wallet_home/bottom_sheet"

        /**
         * Resolves to "/wallet_home/bottom_sheet/navigate".
         */
        const val BOTTOM_SHEET_DISMISS_PATH = "$BOTTOM_SHEET_BASE_PATH/navigate"
    }
}
