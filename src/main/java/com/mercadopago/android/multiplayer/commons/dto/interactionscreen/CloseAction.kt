/*
 * Describes a close control by type, status and icon with an optional Action, and flattens it into
 * a Parcel as three strings, an int presence flag, then the Action's own fields when the flag is
 * 1; the reader mirrors that order.
 */
package com.mercadopago.android.multiplayer.commons.dto.interactionscreen

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CloseAction(
    var type: String? = "",
    var status: String? = "",
    var icon: String? = "",
    var action: Action? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(status)
        dest.writeString(icon)
        // Unlike Button, action defaults to null here, so a default-built CloseAction writes a 0
        // flag and no Action bytes.
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            action!!.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CloseAction> {
        override fun createFromParcel(parcel: Parcel): CloseAction {
            val type = parcel.readString()
            val status = parcel.readString()
            val icon = parcel.readString()
            var action: Action? = null
            if (parcel.readInt() != 0) {
                action = Action.CREATOR.createFromParcel(parcel)
            }
            return CloseAction(type, status, icon, action)
        }

        override fun newArray(size: Int): Array<CloseAction?> {
            return arrayOfNulls(size)
        }
    }
}
