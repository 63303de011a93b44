/*
 * Holds a label's optional text and style and moves them through an Android Parcel. The text is
 * written as a string, then an int flag, and the style's own data follows when the flag is 1.
 */
package com.quanerex.android.polycards.core.data.dtos.card.common.label.value

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.polycards.core.domain.models.commons.style.PolycardStyleModel

@Model
data class PolycardLabelValueLabelDTO(

    val text: String? = null,

    val styles: PolycardStyleModel? = null

) : Parcelable {

    @Suppress("NestedBlockDepth")
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The flag is read only after the text because writeToParcel writes the text first;
            // reading in another order would misalign the stream.
            PolycardStyleModel.CREATOR.createFromParcel(parcel)
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(text)
            // A null style is recorded as just 0, which the reader turns back into null without
            // calling the style's creator.
            if (styles == null) {
                writeInt(0)
            } else {
                writeInt(1)
                styles.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolycardLabelValueLabelDTO> = object :
            Parcelable.Creator<PolycardLabelValueLabelDTO> {
            override fun createFromParcel(parcel: Parcel) = PolycardLabelValueLabelDTO(parcel)

            override fun newArray(size: Int): Array<PolycardLabelValueLabelDTO?> = arrayOfNulls(size)
        }
    }
}
