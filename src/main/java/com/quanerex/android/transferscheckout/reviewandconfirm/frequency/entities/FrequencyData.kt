/*
 * Wraps a single nullable frequency string, mapped from the JSON key "frequency", and passes it
 * through a Parcel as one string.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class FrequencyData(

    @SerializedName("frequency")
    val frequency: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FrequencyData> = object : Parcelable.Creator<FrequencyData> {
            // One readString matches the one writeString in writeToParcel, and a null frequency
            // comes back as null.
            override fun createFromParcel(parcel: Parcel): FrequencyData = FrequencyData(parcel.readString())

            override fun newArray(size: Int): Array<FrequencyData?> = arrayOfNulls(size)
        }
    }
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(frequency)
        }
    }

    override fun toString(): String {
        return "FrequencyData(frequency=$frequency)"
    }
}
