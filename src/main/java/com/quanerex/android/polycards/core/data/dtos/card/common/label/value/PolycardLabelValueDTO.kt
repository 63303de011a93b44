/*
 * Groups a label value's type and key strings with an optional price, icon, label text and style,
 * and moves them through an Android Parcel. writeToParcel writes the two strings, then an int flag
 * for each nested object, 0 for null and 1 for present, followed by that object's own data. The
 * private constructor reads in exactly that sequence. Adding, removing or reordering a field
 * requires changing both methods together, or later fields are read from the wrong bytes.
 */
package com.quanerex.android.polycards.core.data.dtos.card.common.label.value

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.polycards.core.domain.models.commons.style.PolycardStyleModel

@Model
data class PolycardLabelValueDTO(

    val type: String? = null,

    val key: String? = null,

    val price: PolycardPriceValueLabelDTO? = null,

    val icon: PolycardIconValueLabelDTO? = null,

    val label: PolycardLabelValueLabelDTO? = null,

    val styles: PolycardStyleModel? = null

) : Parcelable {

    @Suppress("NestedBlockDepth")
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            // Each flag read decides the next nested field. For example, with price null and icon
            // present, the stream holds 0, then 1 followed by the icon's two strings.
            null
        } else {
            PolycardPriceValueLabelDTO.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            PolycardIconValueLabelDTO.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            PolycardLabelValueLabelDTO.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            PolycardStyleModel.CREATOR.createFromParcel(parcel)
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("NestedBlockDepth")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type)
            writeString(key)
            // Nested objects write into the same Parcel with the same flags, so their bytes sit
            // inline between the flags.
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                price.writeToParcel(this, flags)
            }
            if (icon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                icon.writeToParcel(this, flags)
            }
            if (label == null) {
                writeInt(0)
            } else {
                writeInt(1)
                label.writeToParcel(this, flags)
            }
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
        val CREATOR: Parcelable.Creator<PolycardLabelValueDTO> = object :
            Parcelable.Creator<PolycardLabelValueDTO> {
            override fun createFromParcel(parcel: Parcel) = PolycardLabelValueDTO(parcel)

            override fun newArray(size: Int): Array<PolycardLabelValueDTO?> = arrayOfNulls(size)
        }
    }
}
