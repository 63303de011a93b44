/*
 * Parcelable split of a view into header, body and footer heights in percent. The defaults are 0,
 * 78 and 22, which add up to 100, but nothing here checks the sum.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ViewSizeConfigurationModel() : Parcelable {
    var bodyHeightPercent: Int = 78
    var footerHeightPercent: Int = 22
    var headerHeightPercent: Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewSizeConfigurationModel> = ViewSizeConfigurationModelCreator()
    }

    /**
     * This runs after this(), so the defaults are replaced. Fields are read as header, body,
     * footer, which matches writeToParcel rather than the declaration order.
     */
    constructor(parcel: Parcel) : this() {
        headerHeightPercent = parcel.readInt()
        bodyHeightPercent = parcel.readInt()
        footerHeightPercent = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(headerHeightPercent)
        parcel.writeInt(bodyHeightPercent)
        parcel.writeInt(footerHeightPercent)
    }

    override fun describeContents() = 0

    class ViewSizeConfigurationModelCreator : Parcelable.Creator<ViewSizeConfigurationModel> {
        override fun createFromParcel(parcel: Parcel) = ViewSizeConfigurationModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ViewSizeConfigurationModel?>(size)
    }
}
