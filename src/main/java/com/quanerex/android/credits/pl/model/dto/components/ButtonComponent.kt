/*
 * Holds a button's label, event details, optional nested component, tracking, security and reauth
 * settings, and flattens them into an Android Parcel. Fields are written in declaration order, and
 * the nullable booleans carry a presence flag because Parcel has no nullable boolean write.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.Reauth
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.track.Track

@Model
data class ButtonComponent(
    val label: String,
    var event: String,
    val eventType: String,
    val modalEvent: Component?,
    val hierarchy: String?,
    val track: Track?,
    val size: String?,
    val verifySecurity: Boolean?,
    val securityFlowId: String?,
    val enabled: Boolean?,
    val reauth: Reauth?,
    val icon: String?
) : Parcelable {

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel values are read back by position, so any reader must consume these fields in
        // exactly this order.
        with(dest) {
            writeString(label)
            writeString(event)
            writeString(eventType)
            writeParcelable(modalEvent, flags)
            writeString(hierarchy)
            writeParcelable(track, flags)
            writeString(size)
            // 0 marks an absent value, 1 is followed by the value
            if (verifySecurity == null) writeInt(0) else { writeInt(1); writeInt(if (verifySecurity) 1 else 0) }
            writeString(securityFlowId)
            // For example, false writes 1 then 0, and null writes only 0.
            if (enabled == null) writeInt(0) else { writeInt(1); writeInt(if (enabled) 1 else 0) }
            writeParcelable(reauth, flags)
            writeString(icon)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where Android looks for a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonComponent> = a()
    }
}
