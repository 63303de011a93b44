/*
 * Holds four nullable strings that Gson maps from snake_case JSON keys, and lets them pass between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay in
 * step: both handle text, colourText, url and deeplink in that order.
 */
package com.mercadopago.android.multiplayer.crypto.dto.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EnvironmentProtectionMessage(
    @SerializedName("text") val text: String?,
    @SerializedName("colour_text") val colourText: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("deeplink") val deeplink: String?
) : Parcelable {

    /**
     * Fields are written by position with no tags, so reordering or adding one here without the
     * same change in createFromParcel makes every later read take the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(colourText)
        dest.writeString(url)
        dest.writeString(deeplink)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnvironmentProtectionMessage> = object : Parcelable.Creator<EnvironmentProtectionMessage> {
            override fun createFromParcel(parcel: Parcel): EnvironmentProtectionMessage {
                return EnvironmentProtectionMessage(
                    text = parcel.readString(),
                    colourText = parcel.readString(),
                    url = parcel.readString(),
                    deeplink = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<EnvironmentProtectionMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
