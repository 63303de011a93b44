/*
 * Department and name pair, built by Gson from JSON keys of the same names and usable as
 * Serializable or as a Parcelable holding the two strings.
 */
package com.quanerex.android.cx.support.daisy.core.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Entity(
    @SerializedName("department")
    val department: String,
    @SerializedName("name")
    val name: String
) : Parcelable, Serializable {
    companion object CREATOR : Parcelable.Creator<Entity> {
        /**
         * Reads department and then name, the order writeToParcel writes them; a null string in
         * the parcel throws at the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel) =
            Entity(
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<Entity?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(department)
        parcel.writeString(name)
    }
}
