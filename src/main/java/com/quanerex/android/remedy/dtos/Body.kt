/*
 * Carries optional header and description string lists read from JSON, and the getters turn an
 * absent list into an empty one. Parcelling writes headers then descriptions, and CREATOR reads
 * them back in that order, so both sides must change together.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Body(
    @SerializedName("headers")
    private val header: List<String>?,
    @SerializedName("descriptions")
    private val description: List<String>?
) : Parcelable {

    fun getDescriptions(): List<String> {
        return description ?: emptyList()
    }

    fun getHeaders(): List<String> {
        return header ?: emptyList()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A null list round-trips as null, so the getters' empty-list fallback still applies
            // after parcelling.
            writeStringList(header)
            writeStringList(description)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Body> = object : Parcelable.Creator<Body> {
            override fun createFromParcel(parcel: Parcel) =
                Body(
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList()
                )

            override fun newArray(size: Int) = arrayOfNulls<Body?>(size)
        }
    }
}
