/*
 * Holds an image's id, url and secure url and moves them through an Android Parcel as three
 * strings in a fixed order.
 */
package com.mercadopago.payment.flow.fcu.pdv.vo.catalog

import android.os.Parcel
import android.os.Parcelable

data class ImageResponse(
    var imageId: String,
    var url: String,
    var secureUrl: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ImageResponse> = object : Parcelable.Creator<ImageResponse> {

            override fun createFromParcel(parcel: Parcel): ImageResponse = with(parcel) {
                // readString can return null; the !! makes a parcel with a missing string throw
                // NullPointerException instead of building an object with null fields.
                return ImageResponse(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ImageResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The order must match createFromParcel: imageId, then url, then secureUrl.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageId)
        dest.writeString(url)
        dest.writeString(secureUrl)
    }
}
