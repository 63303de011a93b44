/*
 * Holds a device's balanceInCents, serialNumber, lastSam and userId, filled from JSON through the
 * Gson SerializedName keys and passed between Android components as a Parcelable. writeToParcel
 * and DeviceInfoCreator must keep one positional order: balance, serial number, lastSam, then
 * userId.
 */
package com.mercadopago.android.prepaid_semovi.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GallavikDeviceInfo(
    @SerializedName("balance_in_cents") val balanceInCents: Int? = null,
    @SerializedName("number") val serialNumber: String?,
    @SerializedName("last_sam") val lastSam: String?,
    @SerializedName("user_id") var userId: Long? = null
) : Parcelable {
    class DeviceInfoCreator : Parcelable.Creator<GallavikDeviceInfo> {
        override fun createFromParcel(parcel: Parcel): GallavikDeviceInfo {
            // Kotlin evaluates arguments left to right, so the reads follow the write order; a
            // null balance takes up one 0 int, and the next read is the serial number string.
            return GallavikDeviceInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }
        override fun newArray(size: Int): Array<GallavikDeviceInfo?> {
            return arrayOfNulls(size)
        }
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        if (balanceInCents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(balanceInCents)
        }
        dest.writeString(serialNumber)
        dest.writeString(lastSam)
        // userId is a var, so it is copied to a local before the null check; Kotlin cannot
        // smart-cast a mutable property to Long.
        val userIdValue = userId
        if (userIdValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userIdValue)
        }
    }

    override fun describeContents(): Int {
        return 0

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GallavikDeviceInfo> = DeviceInfoCreator()
    }
}
