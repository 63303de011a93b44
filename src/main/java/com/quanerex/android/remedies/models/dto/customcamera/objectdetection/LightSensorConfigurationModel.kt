/*
 * Holds four light-sensor settings and moves them across Android Parcels. writeToParcel writes the
 * flag as one byte, then the three ints. The Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so both sides must change together.
 */
package com.quanerex.android.remedies.models.dto.customcamera.objectdetection

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class LightSensorConfigurationModel() : Parcelable {

    var isEnabled: Boolean = false
    var maxLightValue = 0
    var minLightValue = 0
    var amountOfValuesToCompare = 0

    companion object CREATOR : Parcelable.Creator<LightSensorConfigurationModel> {

        override fun createFromParcel(parcel: Parcel): LightSensorConfigurationModel {
            return LightSensorConfigurationModel(parcel)
        }

        override fun newArray(size: Int): Array<LightSensorConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        // Any nonzero byte reads as true, and writeToParcel writes only 1 or 0, so a round trip
        // keeps the flag.
        isEnabled = parcel.readByte() != 0.toByte()
        maxLightValue = parcel.readInt()
        minLightValue = parcel.readInt()
        amountOfValuesToCompare = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte(if (isEnabled) 1 else 0)
        dest.writeInt(maxLightValue)
        dest.writeInt(minLightValue)
        dest.writeInt(amountOfValuesToCompare)
    }

    override fun describeContents(): Int = 0
}
