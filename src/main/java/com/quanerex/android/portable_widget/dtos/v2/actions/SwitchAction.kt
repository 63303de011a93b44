/*
 * Describes an account switch action with a label, link, email and target user, all nullable
 * strings. It travels through a Parcel as four strings in this fixed order.
 */
package com.quanerex.android.portable_widget.dtos.v2.actions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SwitchAction(
    val label: String? = null,
    val link: String? = null,
    val email: String? = null,
    @SerializedName("user_to_switch")
    val userToSwitch: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so unlike Push's prefetch these fields need no presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(link)
        dest.writeString(email)
        dest.writeString(userToSwitch)
    }

    class SwitchActionCreator : Parcelable.Creator<SwitchAction> {
        /**
         * Reads the strings in the order they were written. All four share one type, so swapping
         * two would silently put values in the wrong properties.
         */
        override fun createFromParcel(parcel: Parcel): SwitchAction {
            return SwitchAction(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SwitchAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwitchAction> = SwitchActionCreator()
    }
}
