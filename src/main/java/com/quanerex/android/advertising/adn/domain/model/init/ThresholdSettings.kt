/*
 * Stores optional fetch and print thresholds. Each is parcelled as an int presence flag followed,
 * when present, by its value, with fetch always before print.
 */
package com.quanerex.android.advertising.adn.domain.model.init

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ThresholdSettings(@SerializedName("fetch") val fetch: Int? = null, @SerializedName("print") val print: Int? = null): Parcelable, Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Example: fetch=3 and print=null write 1, 3, 0, while fetch=null and print=7 write 0,
            // 1, 7.
            if (fetch == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(fetch)
            }
            if (print == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(print)
            }

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThresholdSettings> = object : Parcelable.Creator<ThresholdSettings> {
            override fun createFromParcel(parcel: Parcel): ThresholdSettings {
                // Reads follow the same order: the fetch flag and value are consumed before the
                // print flag, otherwise a fetch value would be mistaken for the print flag.
                val onFetchInt = if (parcel.readInt() == 0) null else parcel.readInt()
                val onPrintInt = if (parcel.readInt() == 0) null else parcel.readInt()
                return ThresholdSettings(
                    onFetchInt, onPrintInt
                ) }

            override fun newArray(size: Int) = arrayOfNulls<ThresholdSettings>(size)
        }
    }
}
