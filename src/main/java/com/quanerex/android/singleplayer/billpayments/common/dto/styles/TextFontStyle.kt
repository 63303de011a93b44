/*
 * Maps the JSON values "bold" and "normal" to Typeface style ints, and sends a chosen style
 * through a Parcel by writing only the constant's name.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto.styles

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class TextFontStyle(val fontStyle: Int) : Parcelable {
    /**
     * fontStyle stores the Typeface style constant rather than a Typeface, so BOLD carries
     * Typeface.BOLD.
     */
    @SerializedName("bold")
    BOLD(fontStyle = Typeface.BOLD),

    @SerializedName("normal")
    NORMAL(fontStyle = Typeface.NORMAL);

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TextFontStyle> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<TextFontStyle>(size)
    }
}
