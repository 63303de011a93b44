/*
 * Holds six integer margins, including a landscape-specific and a percent top margin, and writes
 * them to a Parcel as six ints in declaration order; CREATOR reads them back through the Parcel
 * constructor.
 */
package models.dto.assetssubmodels

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class MarginConfigurationModel(
    var marginTopLandscape: Int = 0,
    var marginTop: Int = 0,
    var marginTopPercent: Int = 0,
    var marginBottom: Int = 0,
    var marginLeft: Int = 0,
    var marginRight: Int = 0
) : Parcelable {
    /**
     * Every value is an Int, so reading in a different order than writeToParcel would not fail but
     * would quietly swap margins, e.g. marginTop picking up marginTopLandscape.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(marginTopLandscape)
        parcel.writeInt(marginTop)
        parcel.writeInt(marginTopPercent)
        parcel.writeInt(marginBottom)
        parcel.writeInt(marginLeft)
        parcel.writeInt(marginRight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarginConfigurationModel> {
        override fun createFromParcel(parcel: Parcel): MarginConfigurationModel {
            return MarginConfigurationModel(parcel)
        }

        override fun newArray(size: Int): Array<MarginConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }
}
