/*
 * Holds an image URL and a link for a help button, filled by Gson and passed as a Parcelable.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.hints

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HelpButton(
    @SerializedName("url_image") val urlImage: String,
    @SerializedName("link") val link: String
) :
    Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(urlImage)
        dest.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HelpButton> = HelpButtonCreator()
    }
}

internal class HelpButtonCreator : Parcelable.Creator<HelpButton> {
    /**
     * Both reads assert non-null, so a null in either field makes unparceling throw. The first
     * read fills urlImage and the second fills link.
     */
    override fun createFromParcel(parcel: Parcel): HelpButton = HelpButton(parcel.readString()!!, parcel.readString()!!)

    override fun newArray(size: Int): Array<HelpButton?> = arrayOfNulls(size)
}
