/*
 * Collapsed and expanded text pair, built by Gson from snake_case JSON keys and usable as
 * Serializable or as a Parcelable holding the two strings.
 */
package com.quanerex.android.cx.support.daisy.core.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Expandable(
    @SerializedName("collapsed_text")
    val collapsedText: String,
    @SerializedName("expanded_text")
    val expandedText: String
) : Parcelable, Serializable {
    companion object CREATOR : Parcelable.Creator<Expandable> {
        /**
         * Reads collapsedText and then expandedText, the order writeToParcel writes them; a null
         * string in the parcel throws at !!.
         */
        override fun createFromParcel(parcel: Parcel) =
            Expandable(
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<Expandable?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(collapsedText)
        parcel.writeString(expandedText)
    }
}
