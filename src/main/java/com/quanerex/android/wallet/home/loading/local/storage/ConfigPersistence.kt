/*
 * Wraps an optional frequency setting, read from the JSON key "frequency". It parcels that setting
 * by writing a presence flag and, when the setting is present, handing off to
 * FrequencyConfigPersistence.
 */
package com.quanerex.android.wallet.home.loading.local.storage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ConfigPersistence(
    @SerializedName("frequency")
    val frequency: FrequencyConfigPersistence? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    // The nullable frequency is written after a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (frequency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            frequency.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ConfigPersistence> {
        /**
         * Reads the flag first. A 0 yields a null frequency without consuming anything more, and
         * any other value passes the parcel to the nested creator.
         */
        override fun createFromParcel(parcel: Parcel): ConfigPersistence = ConfigPersistence(
            frequency = if (parcel.readInt() == 0) null else FrequencyConfigPersistence.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ConfigPersistence?> = arrayOfNulls(size)
    }
}
