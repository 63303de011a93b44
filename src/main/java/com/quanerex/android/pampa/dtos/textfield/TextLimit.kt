/*
 * Holds a limit's type and value as strings and parcels them as two nullable strings in that
 * order, which the reader through CREATOR must follow.
 */
package com.quanerex.android.pampa.dtos.textfield

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TextLimit(
    val type: String?,
    val value: String?
):Parcelable{

    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(dest : Parcel, flags : Int) {
        dest.writeString(type)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextLimit> = TextLimitCreator()
    }
}
