/*
 * Holds absolute width and height as ints and percent sizes plus an aspect ratio as floats, and
 * writes them to a Parcel in declaration order; CREATOR restores them through the Parcel
 * constructor.
 */
package models.dto.assetssubmodels

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class SizeConfigurationModel(
    var width: Int = 0,
    var height: Int = 0,
    var widthPercent: Float = 0f,
    var heightPercent: Float = 0f,
    var aspectRatio: Float = 0f
) : Parcelable {
    /**
     * Reads two ints then three floats; since an Int and a Float take the same space in a Parcel,
     * a misordered read would not fail but would reinterpret the stored bits.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeFloat(widthPercent)
        parcel.writeFloat(heightPercent)
        parcel.writeFloat(aspectRatio)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SizeConfigurationModel> {
        override fun createFromParcel(parcel: Parcel): SizeConfigurationModel {
            return SizeConfigurationModel(parcel)
        }

        override fun newArray(size: Int): Array<SizeConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }
}
