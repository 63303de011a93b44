/*
 * Carries three optional screen texts, parsed from JSON by Gson under the serialized names, and
 * moves them between Android components as a Parcelable. writeToParcel and CREATOR must keep the
 * same field order: title, name, then message.
 */
package com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PricingConfigurationLocalizedValues(
    @SerializedName("screen_title") val screenTitle: String?,
    @SerializedName("screen_name") val screenName: String?,
    @SerializedName("screen_message") val screenMessage: String?
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Parcel.writeString accepts null, so absent texts survive the round trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(screenTitle)
            writeString(screenName)
            writeString(screenMessage)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PricingConfigurationLocalizedValues> {
            override fun createFromParcel(parcel: Parcel) =
                PricingConfigurationLocalizedValues(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<PricingConfigurationLocalizedValues?>(
                size
            )
        }
    }
}
