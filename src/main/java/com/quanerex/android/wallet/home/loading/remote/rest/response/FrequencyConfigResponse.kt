/*
 * Carries a daily hour setting, read from the JSON key "daily" through Gson's SerializedName, and
 * implements Parcelable by hand so it can travel in a Parcel.
 */
package com.quanerex.android.wallet.home.loading.remote.rest.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class FrequencyConfigResponse(@SerializedName("daily") val dailyHour: String? = null) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes only the one string, so createFromParcel must read exactly that field and nothing
     * else.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dailyHour)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FrequencyConfigResponse> = FrequencyConfigCreator()
    }

    class FrequencyConfigCreator : Parcelable.Creator<FrequencyConfigResponse> {
        override fun createFromParcel(parcel: Parcel): FrequencyConfigResponse {
            // A null written by writeString comes back as null here, matching the nullable field.
            return FrequencyConfigResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<FrequencyConfigResponse?> {
            return arrayOfNulls(size)
        }
    }
}
