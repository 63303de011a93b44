/*
 * Holds immutable text style, weight, alignment and an accessibility-heading flag, and round-trips
 * them through a Parcel as three strings and one byte, in declaration order.
 */
package models.dto.assetssubmodels

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class TextConfigurationModel(
    val style: String? = null,
    val fontWeight: String? = null,
    val textAlign: String? = null,
    val isAccessibilityHeading: Boolean = false
) : Parcelable {
    /**
     * Gives callers a three-argument form that always passes false for isAccessibilityHeading.
     */
    constructor(style: String?, fontWeight: String?, textAlign: String?) : this(style, fontWeight, textAlign, false)

    /**
     * Nullable strings come back as null when null was written; the last byte is nonzero only when
     * the heading flag was set.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(style)
        parcel.writeString(fontWeight)
        parcel.writeString(textAlign)
        parcel.writeByte(if (isAccessibilityHeading) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextConfigurationModel> {
        override fun createFromParcel(parcel: Parcel): TextConfigurationModel {
            return TextConfigurationModel(parcel)
        }

        override fun newArray(size: Int): Array<TextConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }
}
