/*
 * Carries the two launch options of the web view screen. It supports both Java serialization and
 * Parcelable, with a hand-written parcel layout: a presence int, then the boolean as an int only
 * when present, then trackId.
 */
package com.quanerex.android.singleplayer.billpayments.webview.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class WebViewDto(
    val removeFromStack: Boolean? = false,
    val trackId: String? = ""
) : Parcelable, Serializable {

    companion object {
        /**
         * Fixed version id, so serialized instances keep matching this class.
         */
        private const val serialVersionUID = 456L

        @JvmField
        val CREATOR: Parcelable.Creator<WebViewDto> = object : Parcelable.Creator<WebViewDto> {
            // Reads in the same order as writeToParcel. For example, the ints 1 and 0 followed by
            // "abc" give WebViewDto(false, "abc"), while a leading 0 gives a null flag.
            override fun createFromParcel(parcel: Parcel): WebViewDto {
                return WebViewDto(
                    if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<WebViewDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable boolean
        removeFromStack?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // trackId is written last, after one or two ints, and is read back in that position.
        parcel.writeString(trackId)
    }
}
