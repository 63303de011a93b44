package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class TextValue(
    /**
     * Variable used to store the given value by the user at the moment of the input.
     */
    var inputValue: String?,
    /**
     * The Text value of the item that user interacted.
     */
    var text: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order must match the private constructor's read order; swapping it swaps inputValue
     * and text.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(inputValue)
        dest.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<TextValue> {

        override fun createFromParcel(parcel: Parcel): TextValue = TextValue(parcel)

        override fun newArray(size: Int): Array<TextValue?> = arrayOfNulls(size)
    }

    /**
     * text is always written non-null, so the assertion fails only on a parcel not written by
     * writeToParcel.
     */
    @Suppress("Reviewed")
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()!!)
}
