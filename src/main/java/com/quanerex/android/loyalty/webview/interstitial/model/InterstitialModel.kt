/*
 * Carries one optional deep link, read from the JSON key url, and moves it between Android
 * components through a Parcel. writeToParcel and the Parcel constructor must stay in step, writing
 * and reading that single string at the same position.
 */
package com.quanerex.android.loyalty.webview.interstitial.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class InterstitialModel : Parcelable {
    @SerializedName("url")
    val deepLink: String?

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InterstitialModel?> = object : Parcelable.Creator<InterstitialModel?> {
            override fun createFromParcel(parcel: Parcel): InterstitialModel = InterstitialModel(parcel)

            override fun newArray(size: Int): Array<InterstitialModel?> = arrayOfNulls(size)
        }
    }

    constructor(input: Parcel) {
        deepLink = input.readString()
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deepLink)
    }
}
