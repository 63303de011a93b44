/*
 * Names three entity values that Gson maps from the JSON strings in SerializedName, and parcels a
 * value as its constant name.
 */
package com.quanerex.android.hub.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class RegistrationEntity: Parcelable {
    @SerializedName("pf") PF,
    @SerializedName("pj") PJ,
    @SerializedName("no_apply") NO_APPLY;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationEntity> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<RegistrationEntity> {
        /**
         * The name read must match a constant exactly, or valueOf throws IllegalArgumentException;
         * a null string throws at the !! check.
         */
        override fun createFromParcel(parcel: Parcel): RegistrationEntity =
            RegistrationEntity.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<RegistrationEntity?> = arrayOfNulls(size)
    }
}
