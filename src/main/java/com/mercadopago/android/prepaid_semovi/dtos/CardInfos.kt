/*
 * Parcelable model pairing an application ID with a serial number, named AID and SerialNumber in
 * JSON through Gson. Both strings are written and read back in the same order.
 */
package com.mercadopago.android.prepaid_semovi.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CardInfos (
        @SerializedName("AID") val applicationId: String,
        @SerializedName("SerialNumber") val serialNumber: String
): Parcelable {
     override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
             writeString(applicationId)
             writeString(serialNumber)
     }

     override fun describeContents() = 0

     companion object CREATOR : Parcelable.Creator<CardInfos> {
        /**
         * Reads the application ID first, then the serial number, mirroring writeToParcel;
         * swapping either side would exchange the two fields.
         */
        override fun createFromParcel(parcel: Parcel) = CardInfos(
                parcel.readString(),
                parcel.readString()
        )

         override fun newArray(size: Int): Array<CardInfos?> = arrayOfNulls(size)
     }
 }
