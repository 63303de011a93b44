/*
 * Holds the group and device profile ids that Gson names group_id and device_profile_id, and makes
 * them Parcelable by hand. writeToParcel writes groupId and then deviceProfileId, and the creator
 * reads the two strings back in that same order. Swapping either side would silently swap the two
 * values.
 */
package com.quanerex.android.security_two_fa.totpinapp.bindingdevice.data.entities

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BindDeviceBody(
    @SerializedName(GROUP_ID) val groupId: String,
    @SerializedName(DEVICE_PROFILE_ID) val deviceProfileId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupId)
        dest.writeString(deviceProfileId)
    }

    companion object {
        private const val GROUP_ID = "group_id"
        private const val DEVICE_PROFILE_ID = "device_profile_id"

        @JvmField
        val CREATOR: Parcelable.Creator<BindDeviceBody> = BindDeviceBodyCreator()
    }

    class BindDeviceBodyCreator : Parcelable.Creator<BindDeviceBody> {
        /**
         * The !! is expected to pass because writeToParcel only ever writes the two non-null
         * fields. A parcel written differently would throw a NullPointerException here.
         */
        override fun createFromParcel(source: Parcel) = BindDeviceBody(
            source.readString()!!,
            source.readString()!!
        )
        override fun newArray(size: Int): Array<BindDeviceBody?> = arrayOfNulls(size)
    }
}
