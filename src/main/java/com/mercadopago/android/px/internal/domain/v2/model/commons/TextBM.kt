/*
 * Holds a styled text message with optional colors, weight, font size and line limit, and
 * round-trips it through an Android Parcel by writing and reading its fields in one fixed order.
 */
package com.mercadopago.android.px.internal.domain.v2.model.commons

import android.os.Parcel
import android.os.Parcelable

data class TextBM(
    val message: String,
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val textColorAndes: String? = null,
    val weight: String? = null,
    val size: FontSizeBM? = null,
    val maxNumberOfLines: Int? = null
) : Parcelable {

    enum class FontSizeBM {
        TITLE_XL,
        TITLE_L,
        TITLE_M,
        TITLE_S,
        TITLE_XS,
        BODY_L,
        BODY_M,
        BODY_S,
        BODY_XS
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(backgroundColor)
        dest.writeString(textColor)
        dest.writeString(textColorAndes)
        dest.writeString(weight)
        // Size and maxNumberOfLines each get a presence flag first, because a plain int has no
        // null value and the enum is stored by its name.
        size?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)

        maxNumberOfLines?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<TextBM> {
        override fun createFromParcel(parcel: Parcel): TextBM {
            // Must mirror writeToParcel's order; for example, a line limit of 3 arrives as flag 1
            // then 3, while a null limit arrives as a single 0 and reads back as null.
            return TextBM(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else FontSizeBM.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TextBM?> {
            return arrayOfNulls(size)
        }
    }
}
