/*
 * Holds integer width and height plus float width percent, height percent and aspect ratio, and
 * round-trips them through an Android Parcel. The Parcel constructor reads two ints and then three
 * floats, mirroring writeToParcel, and CREATOR delegates to that constructor.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@StabilityInferred(parameters = 0)
class SizeConfigurationModel : Parcelable {
    var width = 0
    var height = 0
    /**
     * All five fields are zero when the object is built with the no-arg constructor.
     */
    var widthPercent = 0f
    var heightPercent = 0f
    var aspectRatio = 0f

    constructor() {
        // no-op
    }

    /**
     * Order and type must match writeToParcel. Reading a float where an int was written would
     * reinterpret the bits instead of failing.
     */
    constructor(`in`: Parcel) {
        width = `in`.readInt()
        height = `in`.readInt()
        widthPercent = `in`.readFloat()
        heightPercent = `in`.readFloat()
        aspectRatio = `in`.readFloat()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeFloat(widthPercent)
        dest.writeFloat(heightPercent)
        dest.writeFloat(aspectRatio)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("MaxLineLength")
    private class SizeConfigurationModelCreator : Parcelable.Creator<SizeConfigurationModel> {
        override fun createFromParcel(`in`: Parcel): SizeConfigurationModel {
            return SizeConfigurationModel(`in`)
        }

        override fun newArray(size: Int): Array<SizeConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeConfigurationModel> = SizeConfigurationModelCreator()
    }
}
