/*
 * Carries a re-authentication operation id and optional tracking data, and writes them to an
 * Android Parcel by hand so the object can move between components.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ReAuth(
    @SerializedName("operation_id")
    val operationId: String,
    val track: TrackReAuth?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.operationId)
        // An int flag of 0 for absent or 1 for present tells createFromParcel whether
        // TrackReAuth's fields follow, so reads must follow this exact order.
        this.track.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ReAuth> {
        override fun createFromParcel(parcel: Parcel): ReAuth {
            // Reads back in write order. The !! throws if the string slot is null.
            return ReAuth(
                parcel.readString()!!,
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        TrackReAuth.CREATOR.createFromParcel(parcel)
                    }
                }
            )
        }
        override fun newArray(size: Int): Array<ReAuth?> = arrayOfNulls(size)
    }
}
