package com.quanerex.android.mp.toolkit.fintechsdui

import android.content.Context
import com.quanerex.android.fuji.sdui.core.FujiSDUIAction
import com.quanerex.android.fuji.sdui.core.FujiSDUIActionType
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * This represents a generic action that will be called from the SDUIService
 *
 * It tracks [Params.trackingEvent] together with [Params.url] and then navigates to [Params.url].
 * If the action is not configured, it returns a failed [Result] instead of crashing.
 *
 * The SDKs/apps using this library can use [HomeExecuteAction] or any other [FujiSDUIAction] subclass
 *
 * You must call HomeSDUIExtraActions.configure() before this action performs
 */
@FujiSDUIActionType("home_execute")
@Serializable
data class HomeExecuteAction(override val params: Params) : FujiSDUIAction<HomeExecuteAction.Params> {

    /**
     * trackingEvent has no default, so a payload without it fails to decode.
     */
    @Serializable
    data class Params(val url: String, val trackingEvent: TrackingEvent)

    @Serializable
    data class TrackingEvent(val path: String, val eventData: Map<String, @Contextual Any>)

    override suspend fun perform(context: Context): Result<Any?> {
        return try {
            // A null ValidationLambda throws IllegalStateException, caught below, so neither
            // tracking nor navigation runs.
            val localStorage = HomeSDUIExtraActions.ValidationLambda
                ?: error("HomeSDUIExtraActions.configure() must be called before action performs")
            localStorage(params.trackingEvent.path, params.url, params.trackingEvent.eventData)

            // Runs only after tracking returns; a tracking exception skips it.
            HomeSDUIExtraActions.navigationHandler(params.url)

            // Optional hook that gets the same url after navigationHandler returns.
            HomeSDUIExtraActions.NavigationEvent?.let {
                it(params.url)
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
