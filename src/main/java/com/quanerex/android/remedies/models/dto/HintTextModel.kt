/*
 * Holds a hint's action, text, start and end integers and a loading flag, and copies them through
 * an Android Parcel. The Parcel constructor reads the fields in the same order that writeToParcel
 * writes them, and the CREATOR companion rebuilds instances from a Parcel.
 */
package com.quanerex.android.remedies.models.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@KeepName
class HintTextModel() : Parcelable {
    var action: String? = null
    var text: String? = null
    var start: Int = 0
    var end: Int = 0
    var showLoading: Boolean = false

    /**
     * Reads must follow the write order exactly: two strings, two ints, then one byte. Any change
     * to writeToParcel has to be mirrored here.
     */
    constructor(parcel: Parcel) : this() {
        action = parcel.readString()
        text = parcel.readString()
        start = parcel.readInt()
        end = parcel.readInt()
        // The flag travels as a single byte: 1 for true and 0 for false. Any nonzero byte reads
        // back as true.
        showLoading = parcel.readByte() != 0.toByte()
    }

    override fun toString(): String = "HintTextModel(action=$action, text=$text, " +
            "start=$start, end=$end, showLoading=$showLoading)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(text)
        parcel.writeInt(start)
        parcel.writeInt(end)
        parcel.writeByte(if (showLoading) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HintTextModel> {
        override fun createFromParcel(parcel: Parcel): HintTextModel = HintTextModel(parcel)
        override fun newArray(size: Int): Array<HintTextModel?> = arrayOfNulls(size)
    }
}
