/*
 * Carries an optional icon and placeholder for a search input and parcels them as two strings,
 * icon first. createFromParcel reads them back in that same order, so a null written for either
 * comes back as null.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InputSearch(
    val icon: String?,
    val placeholder: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputSearch> = object : Parcelable.Creator<InputSearch> {
            override fun createFromParcel(parcel: Parcel) = InputSearch(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<InputSearch?> = Array(size) { null }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(placeholder)
    }
}
