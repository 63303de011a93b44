/*
 * Describes a button by five strings plus an optional Action and flattens it into a Parcel;
 * createFromParcel must read in exactly the order writeToParcel writes: five strings, an int flag,
 * then the Action if present.
 */
package com.mercadopago.android.multiplayer.commons.dto.interactionscreen

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Button(
    var type: String? = "",
    var status: String? = "",
    var onCheckChange: String? = "",
    var label: String? = "",
    var icon: String? = "",
    var action: Action? = Action()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(status)
        dest.writeString(onCheckChange)
        dest.writeString(label)
        dest.writeString(icon)
        // The 0/1 marker tells the reader whether Action bytes follow; without it a missing Action
        // could not be skipped.
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            action!!.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Button> {
        override fun createFromParcel(parcel: Parcel): Button {
            val type = parcel.readString()
            val status = parcel.readString()
            val onCheckChange = parcel.readString()
            val label = parcel.readString()
            val icon = parcel.readString()
            // Starts null, not the Action() constructor default, so a Button parcelled with no
            // Action comes back with none.
            var action: Action? = null
            if (parcel.readInt() != 0) {
                action = Action.CREATOR.createFromParcel(parcel)
            }
            return Button(type, status, onCheckChange, label, icon, action)
        }

        override fun newArray(size: Int): Array<Button?> {
            return arrayOfNulls(size)
        }
    }
}
