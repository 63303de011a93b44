/*
 * Carries the pin pad's colors and button and message texts, and makes them Parcelable by hand.
 * writeToParcel writes six ints and then five strings, and PinColorConfigCreator reads them back
 * in the same order into the constructor's positions. When omitted, toolBarTextColor takes
 * whiteColor and every text is empty.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PinColorConfig(
    val grayColor: Int,
    val brandColor: Int,
    val accentColor: Int,
    val blackColor: Int,
    val whiteColor: Int,
    val toolBarTextColor: Int = whiteColor,
    val navBarTitleString: String = "",
    val enterButtonText: String = "",
    val cancelButtonText: String = "",
    val clearButtonText: String = "",
    val tooFewDigitsMessage: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PinColorConfig> = PinColorConfigCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel; moving or adding one
     * field without the other mismatches every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(grayColor)
        parcel.writeInt(brandColor)
        parcel.writeInt(accentColor)
        parcel.writeInt(blackColor)
        parcel.writeInt(whiteColor)
        parcel.writeInt(toolBarTextColor)
        parcel.writeString(navBarTitleString)
        parcel.writeString(enterButtonText)
        parcel.writeString(cancelButtonText)
        parcel.writeString(clearButtonText)
        parcel.writeString(tooFewDigitsMessage)
    }

    class PinColorConfigCreator : Parcelable.Creator<PinColorConfig> {
        /**
         * The arguments are positional: six ints, then five strings, in declaration order. Each
         * string read is forced non-null, because the properties are non-null String.
         */
        override fun createFromParcel(parcel: Parcel): PinColorConfig = PinColorConfig(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PinColorConfig?> = arrayOfNulls(size)
    }
}
