/*
 * Holds a data string, a session token from the JSON key "token" and an optional list of
 * predictions, and carries them through a Parcel. writeToParcel flattens the list by calling each
 * InputPrediction's writeToParcel, and createFromParcel rebuilds the list from the same layout.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InputResponse(@SerializedName("data") val data: String? = null,
                         @SerializedName("token") val sessionToken: String? = null,
                         val results: List<InputPrediction>? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(data)
        dest.writeString(sessionToken)
        if (results == null) {
            dest.writeInt(0)
        } else {
            // presence marker, then size, then each item
            dest.writeInt(1)
            dest.writeInt(results.size)
            for (prediction in results) {
                prediction.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputResponse> = object : Parcelable.Creator<InputResponse> {
            override fun createFromParcel(parcel: Parcel): InputResponse {
                val data = parcel.readString()
                val sessionToken = parcel.readString()
                // A 0 marker gives back null rather than an empty list, so null and empty stay
                // different after a round trip. An empty list writes 1, then size 0, and reads
                // back as an empty list.
                val results: ArrayList<InputPrediction>?
                if (parcel.readInt() == 0) {
                    results = null
                } else {
                    val size = parcel.readInt()
                    results = ArrayList(size)
                    var index = 0
                    // Reads exactly size items. With size 2, InputPrediction.CREATOR is called
                    // twice, and each call reads one entry's fields in order.
                    while (index != size) {
                        results.add(InputPrediction.CREATOR.createFromParcel(parcel))
                        index++
                    }
                }
                return InputResponse(data, sessionToken, results)
            }

            override fun newArray(size: Int): Array<InputResponse?> = arrayOfNulls(size)
        }
    }
}
