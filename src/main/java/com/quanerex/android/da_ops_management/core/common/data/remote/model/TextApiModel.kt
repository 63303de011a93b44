/*
 * Describes a text with optional accessibility text and three optional enum style attributes, and
 * parcels it field by field. Each enum is stored as a presence flag followed by its constant name.
 * The creator rebuilds each enum with valueOf, reading in exactly the write order.
 */
package com.quanerex.android.da_ops_management.core.common.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TextApiModel(
    val text: String?,
    val accessibilityText: String?,
    val color: AndesColorApiModel? = null,
    val fontWeight: AndesFontWeightApiModel? = null,
    val style: AndesStyleApiModel? = null
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(text)
            writeString(accessibilityText)
            if(color == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The constant's name is stored rather than its ordinal. Reordering the enum
                // constants therefore does not change which value is read back.
                writeString(color.name)
            }
            if(fontWeight == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(fontWeight.name)
            }
            if(style == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(style.name)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextApiModel> {
        override fun createFromParcel(parcel: Parcel): TextApiModel {
            // Kotlin evaluates these arguments left to right, which keeps the reads in line with
            // the write order. valueOf throws if a stored name matches no constant.
            return TextApiModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else AndesColorApiModel.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else AndesFontWeightApiModel.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else AndesStyleApiModel.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<TextApiModel?> {
            return arrayOfNulls(size)
        }
    }
}
