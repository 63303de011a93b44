/*
 * Holds a text format's type, representation and pattern. It parcels them as three consecutive
 * nullable strings, so a reader through CREATOR must read them in this order.
 */
package com.quanerex.android.pampa.dtos.textfield

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TextFormat(
    val type: String?,
    val representation: String?,
    val pattern: String?
):Parcelable{

    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(dest : Parcel, flags : Int) {
        dest.writeString(type)
        dest.writeString(representation)
        dest.writeString(pattern)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextFormat> = TextFormatCreator()
    }
}
