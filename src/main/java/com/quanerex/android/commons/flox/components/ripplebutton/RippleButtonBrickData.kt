/*
 * Holds the data for a ripple button brick, with Gson field names, and merges later updates into
 * itself.
 */
package com.quanerex.android.commons.flox.components.ripplebutton

import com.google.gson.annotations.SerializedName
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.UpdatableData
import java.io.Serializable

internal class RippleButtonBrickData(
    @SerializedName("confirm_label")
    val confirmLabel: String,
    @SerializedName("progress_label")
    val progressLabel: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("button_status")
    var buttonStatus: String,
) : Serializable,
    UpdatableData<RippleButtonBrickData> {

    companion object {
        var type: String = "cards_ripple_button"
            private set
    }

    /**
     * Merges status, button status and event: a null or empty incoming value is first filled from
     * this instance, then this instance copies the merged value, so both objects end equal and the
     * labels stay unchanged. Current status "idle" with incoming "" leaves both "idle".
     */
    override fun update(data: RippleButtonBrickData?) {
        data?.let {
            it.status = if (it.status.isNullOrEmpty()) status else it.status
            it.buttonStatus = if (it.buttonStatus.isNullOrEmpty()) buttonStatus else it.buttonStatus
            it.event = if (it.event == null) event else it.event

            status = it.status
            buttonStatus = it.buttonStatus
            event = it.event
        }
    }

    @SerializedName("event")
    var event: FloxEvent<Any>? = null

}
