/*
 * Carries two optional strings, name and odrName, with Gson mapping the JSON key odr_name to
 * odrName, and writes both to a Parcel as plain strings.
 */
package com.quanerex.android.portable_widget.dtos.widgetX.data.trailing_component

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TrailingComponentData(
    val name: String? = null,
    @SerializedName("odr_name")
    val odrName: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(odrName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrailingComponentData> = object : Parcelable.Creator<TrailingComponentData> {
            // Both strings are read back by position, in the order writeToParcel wrote them, so
            // reordering either side would silently swap the two fields.
            override fun createFromParcel(parcel: Parcel): TrailingComponentData = TrailingComponentData(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<TrailingComponentData?> = arrayOfNulls(size)
        }
    }
}
