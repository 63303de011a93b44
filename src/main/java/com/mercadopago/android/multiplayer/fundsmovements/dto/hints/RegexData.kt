/*
 * Pairs a regex pattern with its message, filled by Gson from the "message" and "regex" JSON keys
 * and carried between Android components as a Parcel rebuilt in CREATOR.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.hints

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
@KeepName
data class RegexData(
    @SerializedName("message") val message: String,
    @SerializedName("regex") val regex: String
) : Parcelable {

    /**
     * Message is written before regex, so createFromParcel must read them in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(regex)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RegexData> {
        override fun createFromParcel(parcel: Parcel): RegexData {
            // The !! assertions throw NullPointerException if either slot holds null, so a
            // RegexData is never built with null fields.
            return RegexData(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RegexData?> {
            return arrayOfNulls(size)
        }
    }
}
