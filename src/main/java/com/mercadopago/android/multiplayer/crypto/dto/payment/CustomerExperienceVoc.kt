/*
 * Holds a customer-experience entry (version, deeplink, icon, text, title) that Gson reads from
 * JSON and Android passes between components as a Parcelable. All five fields are required
 * strings, and writeToParcel and createFromParcel must share one field order.
 */
package com.mercadopago.android.multiplayer.crypto.dto.payment

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class CustomerExperienceVoc(
    @SerializedName(VERSION)
    val vocVersion: String,
    @SerializedName(DEEPLINK)
    val deeplink: String,
    @SerializedName(ICON)
    val icon: String,
    @SerializedName(TEXT)
    val text: String,
    @SerializedName(TITLE)
    val title: String,
) : Parcelable {

    /**
     * Writes in constructor order. createFromParcel reads by position, so the two sequences must
     * change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(vocVersion)
        dest.writeString(deeplink)
        dest.writeString(icon)
        dest.writeString(text)
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerExperienceVoc> {
        /**
         * The JSON key is voc_version while the Kotlin property is vocVersion. The other four keys
         * match their property names exactly.
         */
        private const val VERSION = "voc_version"
        private const val DEEPLINK = "deeplink"
        private const val ICON = "icon"
        private const val TEXT = "text"
        private const val TITLE = "title"

        /**
         * Each !! throws NullPointerException if the parcel holds null where a required string is
         * expected.
         */
        override fun createFromParcel(parcel: Parcel): CustomerExperienceVoc {
            return CustomerExperienceVoc(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<CustomerExperienceVoc?> {
            return arrayOfNulls(size)
        }
    }
}
