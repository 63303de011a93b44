/*
 * Holds the settings of an unpause event as parsed from JSON: which events to run on completion or
 * on error, plus an optional timeout and redirect delay. When the numbers are null the performer
 * uses its defaults, and when the lists are null those events are skipped.
 */
package com.quanerex.android.cardsnfcwallets.flows.tap2pause.view.event

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
class UnpauseEventData(
    @SerializedName("on_complete_event") val onCompleteEvents: List<FloxEvent<*>>?,
    @SerializedName("on_error_event") val onErrorEvents: List<FloxEvent<*>>?,
    @SerializedName("timeout") val timeout: Long?,
    @SerializedName("redirect_delay") val redirectDelay: Long?,
) : Serializable {
    companion object {
        const val TYPE = "unfreeze_event"
    }
}
