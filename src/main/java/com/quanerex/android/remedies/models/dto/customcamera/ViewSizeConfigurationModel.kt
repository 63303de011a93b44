/*
 * Stores header, body and footer heights as whole-number percentages and passes them through a
 * Parcel as three ints in a fixed order. Nothing checks their range or that they add to 100, so
 * values such as 30, 60 and 10, or any others, come back exactly as set.
 */
package com.quanerex.android.remedies.models.dto.customcamera

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@KeepName
@Model
class ViewSizeConfigurationModel() : Parcelable {

    var headerHeightPercent: Int = 0

    var bodyHeightPercent: Int = 0

    var footerHeightPercent: Int = 0

    /**
     * Reads must follow writeToParcel's header, body, footer order, or the heights land in the
     * wrong fields.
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

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViewSizeConfigurationModel> {
        override fun createFromParcel(parcel: Parcel): ViewSizeConfigurationModel {
            return ViewSizeConfigurationModel(parcel)
        }

        override fun newArray(size: Int): Array<ViewSizeConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString() = "ViewSizeConfigurationModel(headerHeightPercent=$headerHeightPercent, bodyHeightPercent=$bodyHeightPercent, footerHeightPercent=$footerHeightPercent)"
}
