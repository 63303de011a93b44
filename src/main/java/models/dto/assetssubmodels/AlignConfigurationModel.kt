/*
 * Carries six alignment and centering flags and moves them through an Android Parcel, one byte per
 * flag. writeToParcel and the Parcel constructor must handle the flags in the same order, since a
 * Parcel stores no field names; CREATOR is the entry point the platform calls to rebuild an
 * instance.
 */
package models.dto.assetssubmodels

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AlignConfigurationModel(
    var alignBottom: Boolean = false,
    var alignTop: Boolean = false,
    var alignRight: Boolean = false,
    var alignLeft: Boolean = false,
    var centerHorizontal: Boolean = false,
    var centerVertical: Boolean = false
) : Parcelable {
    /**
     * Reads positionally: any nonzero byte becomes true, so the order here has to match
     * writeToParcel or flags land in the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (alignBottom) 1 else 0)
        parcel.writeByte(if (alignTop) 1 else 0)
        parcel.writeByte(if (alignRight) 1 else 0)
        parcel.writeByte(if (alignLeft) 1 else 0)
        parcel.writeByte(if (centerHorizontal) 1 else 0)
        parcel.writeByte(if (centerVertical) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlignConfigurationModel> {
        override fun createFromParcel(parcel: Parcel): AlignConfigurationModel {
            return AlignConfigurationModel(parcel)
        }

        override fun newArray(size: Int): Array<AlignConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }
}
