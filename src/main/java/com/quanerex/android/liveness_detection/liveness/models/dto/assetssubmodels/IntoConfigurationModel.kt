/*
 * Parcelable holding two integer ids and two optional strings for a type and an orientation.
 * Fields are written and read in declaration order, and the creator builds instances through the
 * parcel constructor.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class IntoConfigurationModel() : Parcelable {
    var id: Int = 0
    var intoId: Int = 0
    var intoType: String? = null
    var orientation: String? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntoConfigurationModel> = IntoConfigurationModelCreator()
    }

    /**
     * The two ints are read before the two strings, matching writeToParcel. A null intoType or
     * orientation written there comes back as null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        intoId = parcel.readInt()
        intoType = parcel.readString()
        orientation = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(intoId)
        parcel.writeString(intoType)
        parcel.writeString(orientation)
    }

    override fun describeContents() = 0

    class IntoConfigurationModelCreator : Parcelable.Creator<IntoConfigurationModel> {
        override fun createFromParcel(parcel: Parcel) = IntoConfigurationModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<IntoConfigurationModel?>(size)
    }
}
