/*
 * Carries redirect and web URLs plus raw token bytes between Android components through a
 * hand-written Parcelable.
 */
package com.quanerex.android.cardform.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class WebViewData(
    val redirectUrl: String,
    val webUrl: String,
    val tokenData: ByteArray,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The field order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(redirectUrl)
        dest.writeString(webUrl)
        dest.writeByteArray(tokenData)
    }

    companion object CREATOR : Parcelable.Creator<WebViewData> {
        /**
         * Null strings or a null array read from the parcel throw at the double-bang operator.
         */
        override fun createFromParcel(parcel: Parcel) = WebViewData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createByteArray()!!,
        )

        override fun newArray(size: Int): Array<WebViewData?> = arrayOfNulls(size)
    }
}
