/*
 * A Parcelable item with a position and a key/value pair, written and read field by field in the
 * same order: index, key, value.
 */
package com.quanerex.android.remedies.models.dto

import android.os.Parcel
import android.os.Parcelable

class DropDownItemModel() : Parcelable {

    /**
     * Defaults to -1 until set; whatever value it holds is parceled as is.
     */
    var index: Int = -1
    var key: String? = null
    var value: String? = null

    constructor(parcel: Parcel) : this() {
        index = parcel.readInt()
        key = parcel.readString()
        value = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DropDownItemModel> {
        override fun createFromParcel(parcel: Parcel): DropDownItemModel {
            return DropDownItemModel(parcel)
        }

        override fun newArray(size: Int): Array<DropDownItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
