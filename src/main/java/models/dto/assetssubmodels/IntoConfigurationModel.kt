/*
 * Holds two integer identifiers and two optional text values and copies them to and from a Parcel
 * in declaration order; CREATOR is how the platform rebuilds an instance.
 */
package models.dto.assetssubmodels

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class IntoConfigurationModel(
    var id: Int = 0,
    var intoId: Int = 0,
    var intoType: String? = null,
    var orientation: String? = null
) : Parcelable {
    /**
     * Reads two ints then two strings positionally; readString can return null, which fits the
     * nullable intoType and orientation.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(intoId)
        parcel.writeString(intoType)
        parcel.writeString(orientation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IntoConfigurationModel> {
        override fun createFromParcel(parcel: Parcel): IntoConfigurationModel {
            return IntoConfigurationModel(parcel)
        }

        override fun newArray(size: Int): Array<IntoConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }
}
