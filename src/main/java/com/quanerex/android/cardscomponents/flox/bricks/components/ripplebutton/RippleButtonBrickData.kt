/*
 * Models the ripple button brick with fixed labels, a status, a button status and an optional
 * event, and merges a newer instance into itself through update.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.ripplebutton

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable

import java.io.Serializable

@Model
class RippleButtonBrickData(
    @SerializedName("confirm_label") val confirmLabel: String,
    @SerializedName("progress_label") val progressLabel: String,
    status: String,
    @SerializedName("button_status") var buttonStatus: String,
) : Serializable, Updatable<RippleButtonBrickData> {

    @SerializedName("event")
    var event: FloxEvent<Any>? = null

    /**
     * Writable only inside this class, which lets update assign it on both objects.
     */
    @SerializedName("status")
    var status: String = status
        private set

    override fun update(newData: RippleButtonBrickData?) {
        if (newData != null) {
            // Empty or null values fall back to the current ones and are also written into
            // newData, so both objects end equal; for example, status "" with current "idle"
            // leaves both at "idle".
            newData.status = newData.status?.takeUnless { it.isEmpty() } ?: this.status
            newData.buttonStatus = newData.buttonStatus?.takeUnless { it.isEmpty() } ?: this.buttonStatus
            newData.event = newData.event ?: this.event

            this.status = newData.status
            this.buttonStatus = newData.buttonStatus
            this.event = newData.event
        }
    }

    companion object {
        const val TYPE = "cards_ripple_button"
    }
}
