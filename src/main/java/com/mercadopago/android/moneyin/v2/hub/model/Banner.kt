/*
 * Holds a banner's optional deeplink and content description plus a required icon, filled by Gson
 * with content_description mapped from JSON and made parcelable by hand.
 */
package com.mercadopago.android.moneyin.v2.hub.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Banner(
    val deeplink: String?,
    @SerializedName("content_description") val contentDescription: String?,
    val icon: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deeplink)
        dest.writeString(contentDescription)
        dest.writeString(icon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = BannerParcelCreator()
    }

    internal class BannerParcelCreator: Parcelable.Creator<Banner> {
        /**
         * Reads back in the order written (deeplink, contentDescription, icon); icon uses !!
         * because the constructor needs a non-null String, so a null there throws.
         */
        override fun createFromParcel(parcel: Parcel): Banner = Banner(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
    }
}
