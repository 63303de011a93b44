/*
 * Carries a nullable transaction id and challenge type as an Android Parcelable, so the pair can
 * travel inside a Bundle or Intent and be rebuilt through CREATOR.
 */
package com.quanerex.android.remedies.models.dto.customcamera

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@KeepName
@Model
data class NotificationToDevice(
    val transactionId: String?,
    val challengeType: String?
) : Parcelable {

    /**
     * Reads in writeToParcel's order, transactionId then challengeType; swapping either side swaps
     * the values, and a null written comes back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(challengeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationToDevice> {
        override fun createFromParcel(parcel: Parcel): NotificationToDevice {
            return NotificationToDevice(parcel)
        }

        override fun newArray(size: Int): Array<NotificationToDevice?> {
            return arrayOfNulls(size)
        }
    }
}
