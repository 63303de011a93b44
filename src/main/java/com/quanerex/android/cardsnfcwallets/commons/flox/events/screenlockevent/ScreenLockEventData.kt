package com.quanerex.android.cardsnfcwallets.commons.flox.events.screenlockevent

import com.google.gson.annotations.SerializedName
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * Data class for [ScreenLockEvent].
 * You must specify:
 *      -flowID: String that represents the flow id.
 *      -onCompleteEvents: Events to be performed when the user successfully completes the
 *                         screen lock process
 *      -onErrorEvents: Events to be performed when an error occurs in the screen lock process
 */
data class ScreenLockEventData(
    @SerializedName("flow_id")
    val flowID: String,
    @SerializedName("success_event")
    val onCompleteEvents: List<FloxEvent<*>>? = null,
    @SerializedName("error_event")
    val onErrorEvents: List<FloxEvent<*>>? = null
) {
    /**
     * The empty companion object lets other code declare extension members on
     * ScreenLockEventData.Companion.
     */
    companion object
}
