/*
 * Holds an icon string and an optional message and moves them through an Android Parcel in that
 * order.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class EmptyState(
    val icon: String,
    val message: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(message)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<EmptyState> {
        override fun createFromParcel(parcel: Parcel): EmptyState =
            EmptyState(
                parcel.readString()!!,
                parcel.readString()
            )

        override fun newArray(size: Int): Array<EmptyState?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyState> = Creator()
    }
}
