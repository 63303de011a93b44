/*
 * Holds a help-rate source id and type, read from JSON under snake_case keys through Gson's
 * SerializedName and flattened into a Parcel as two strings.
 */
package com.mercadopago.android.multiplayer.commons.dto.interactionscreen

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class HelpRate(
    @SerializedName("help_rate_source_id") val helpRateSourceId: String? = "",
    @SerializedName("help_rate_source_type") val helpRateSourceType: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id goes first and the type second, the order in which createFromParcel passes them
        // to the constructor; a null field comes back as null because both properties are
        // nullable.
        dest.writeString(helpRateSourceId)
        dest.writeString(helpRateSourceType)
    }

    companion object CREATOR : Parcelable.Creator<HelpRate> {
        override fun createFromParcel(parcel: Parcel): HelpRate {
            return HelpRate(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HelpRate?> {
            return arrayOfNulls(size)
        }
    }

}
