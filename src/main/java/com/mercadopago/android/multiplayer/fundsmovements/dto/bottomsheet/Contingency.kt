/*
 * Carries a message and its message type from the JSON keys message and type_message, and lets
 * Android pass them in a Parcel.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class Contingency(
    @SerializedName("message")
    val message: String?,
    @SerializedName("type_message")
    val typeMessage: String?
) : Parcelable {
    /**
     * The order is message, then typeMessage, and createFromParcel must read the two strings in
     * that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(typeMessage)
    }

    /**
     * Zero means the object holds no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<Contingency> = object : Parcelable.Creator<Contingency> {
            override fun createFromParcel(parcel: Parcel): Contingency {
                return Contingency(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Contingency?> {
                return arrayOfNulls(size)
            }
        }
    }
}
