/*
 * Carries the single url string returned when a responsible is added. Gson fills it from the "url"
 * key, and it is Parcelable so it can be passed between Android components.
 */
package com.quanerex.android.accountrelationships.underage.minor.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class UAMinorAddResponsibleResponse(
    @SerializedName("url") val url: String
) : Parcelable {

    override fun toString(): String {
        return "UAMinorAddResponsibleResponse(url=$url)"
    }

    override fun describeContents(): Int = 0

    /**
     * Only url is written, so the parcel holds exactly one string, and createFromParcel must read
     * it back in that same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UAMinorAddResponsibleResponse> = object : Parcelable.Creator<UAMinorAddResponsibleResponse> {
            override fun createFromParcel(parcel: Parcel): UAMinorAddResponsibleResponse {
                // The !! turns a null string read from the parcel into a NullPointerException
                // rather than a null url.
                return UAMinorAddResponsibleResponse(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UAMinorAddResponsibleResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
