/*
 * Makes a check panel model Parcelable so it can travel in a Parcel. writeToParcel writes checked,
 * type, text and an optional panelLink in that fixed order. CheckPanelCreator, exposed as CREATOR,
 * rebuilds instances from that data, so both sides must agree on field order.
 */
package com.mercadopago.android.multiplayer.commons.dto.interactionscreen

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.android.exoplayer2.y0
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CheckPanel(
    val checked: Boolean? = false,
    val type: String? = "",
    val text: String? = "",
    val panelLink: HelpLink? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (checked == null) {
                writeInt(0)
            } else {
                y0.p(dest, 1, checked)
            }
            writeString(type)
            writeString(text)
            // Writes a 0 flag for a missing link, or writes 1 and then the link's own fields into
            // the same parcel.
            if (panelLink == null) {
                writeInt(0)
            } else {
                writeInt(1)
                panelLink.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckPanel> = CheckPanelCreator()
    }
}
