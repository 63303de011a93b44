/*
 * Wraps the device_id value as read by Gson and makes it Parcelable by hand. writeToParcel writes
 * the single deviceId string, and the creator rebuilds the response from that one string.
 */
package com.quanerex.android.security_two_fa.totpinapp.bindingdevice.data.entities

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BindDeviceResponse(
    @SerializedName(DEVICE_ID) val deviceId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceId)
    }

    companion object {
        private const val DEVICE_ID = "device_id"

        @JvmField
        val CREATOR: Parcelable.Creator<BindDeviceResponse> = BindDeviceResponseCreator()
    }

    class BindDeviceResponseCreator : Parcelable.Creator<BindDeviceResponse> {
        /**
         * The !! assumes the parcel holds the non-null string written by writeToParcel. If the
         * string is null, this throws a NullPointerException.
         */
        override fun createFromParcel(source: Parcel) = BindDeviceResponse(
            source.readString()!!
        )

        override fun newArray(size: Int): Array<BindDeviceResponse?> = arrayOfNulls(size)
    }
}
