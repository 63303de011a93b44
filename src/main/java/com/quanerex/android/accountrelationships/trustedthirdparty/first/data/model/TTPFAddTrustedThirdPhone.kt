/*
 * Carries a phone number as a country code, a local number and an international form under their
 * JSON keys. It parcels these three values as strings in a fixed order.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.first.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 *  Model class that represent the phone object of `TTPFAddTrustedThirdRequest`.
 */
@Model
data class TTPFAddTrustedThirdPhone(
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("number") val number: String,
    @SerializedName("international_number") val internationalNumber: String
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order is country code, then number, then international number. It must match
        // createFromParcel, which reads the values by position.
        dest.writeString(countryCode)
        dest.writeString(number)
        dest.writeString(internationalNumber)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TTPFAddTrustedThirdPhone> {
            // If a null was written for a field, readString returns null and the !! throws
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel) = TTPFAddTrustedThirdPhone(
                countryCode = parcel.readString()!!,
                number = parcel.readString()!!,
                internationalNumber = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<TTPFAddTrustedThirdPhone>(size)
        }
    }
}
