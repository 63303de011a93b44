/*
 * Carries one optional icon string, read by Gson from the odr_icon key, and flattens it into a
 * Parcel.
 */
package com.quanerex.android.pampa.dtos.cross

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PampaCrossAttributes(
    @SerializedName("odr_icon") val odrIcon: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PampaCrossAttributes> = CrossAttributesCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A null icon, the default, is written as is, since Parcel.writeString accepts null.
        writeString(odrIcon)
    }
}
