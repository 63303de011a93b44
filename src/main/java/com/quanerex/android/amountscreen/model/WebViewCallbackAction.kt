/*
 * Carries a callback action, one required type and four optional strings, between Android
 * components through a hand-written Parcelable. Writing and reading must keep the same field
 * order.
 */
package com.quanerex.android.amountscreen.model

import android.os.Parcel
import android.os.Parcelable

data class WebViewCallbackAction(
    val type: String,
    val deeplinkUrl: String? = null,
    val url: String? = null,
    val body: String? = null,
    val topic: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes each field in declared order; null optional fields are written as null and read back
     * as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(deeplinkUrl)
        writeString(url)
        writeString(body)
        writeString(topic)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewCallbackAction> =
            object : Parcelable.Creator<WebViewCallbackAction> {
                // Reads fields in the order they were written; a null type makes the !! throw
                // NullPointerException.
                override fun createFromParcel(parcel: Parcel): WebViewCallbackAction =
                    WebViewCallbackAction(
                        type = parcel.readString()!!,
                        deeplinkUrl = parcel.readString(),
                        url = parcel.readString(),
                        body = parcel.readString(),
                        topic = parcel.readString()
                    )

                override fun newArray(size: Int): Array<WebViewCallbackAction?> = arrayOfNulls(size)
            }
    }
}
