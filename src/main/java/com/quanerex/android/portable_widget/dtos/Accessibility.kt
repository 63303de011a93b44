/*
 * Holds three optional accessibility labels that Gson reads from JSON, with snake_case keys for
 * the collapsed and expanded ones. The class travels between Android components as a Parcelable. A
 * parcel stores no field names, so writeToParcel and CREATOR must keep the same three-string
 * order.
 */
package com.quanerex.android.portable_widget.dtos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Accessibility(
    val label: String? = null,
    @SerializedName("collapsed_label") val collapsedLabel: String? = null,
    @SerializedName("expanded_label") val expandedLabel: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Parcel.writeString accepts null, so absent labels round-trip as null without a presence
        // flag.
        writeString(label)
        writeString(collapsedLabel)
        writeString(expandedLabel)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Accessibility> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Reads in write order (label, collapsed, expanded); swapping two reads would
                // silently swap the labels.
                Accessibility(
                    label = readString(),
                    collapsedLabel = readString(),
                    expandedLabel = readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Accessibility>(size)
        }
    }
}
