/*
 * Carries the JSON "daily" value as a nullable string and parcels it as a single string entry.
 */
package com.quanerex.android.wallet.home.loading.local.storage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class FrequencyConfigPersistence(
    @SerializedName("daily")
    val dailyHour: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString gives it back, so no separate presence flag is
        // needed here, unlike in the sibling persistence classes.
        dest.writeString(dailyHour)
    }

    companion object CREATOR : Parcelable.Creator<FrequencyConfigPersistence> {
        override fun createFromParcel(parcel: Parcel): FrequencyConfigPersistence = FrequencyConfigPersistence(
            parcel.readString()
        )

        override fun newArray(size: Int): Array<FrequencyConfigPersistence?> = arrayOfNulls(size)
    }
}
