/*
 * Holds a disclaimer's icon URL, message and color as strings taken from JSON, and passes them
 * between Android components as a Parcelable, writing and reading the three values in one fixed
 * order.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class DisclaimerBottomSheet(
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("color")
    val color: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iconUrl)
        dest.writeString(message)
        dest.writeString(color)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<DisclaimerBottomSheet> = object : Parcelable.Creator<DisclaimerBottomSheet> {
            // Reads iconUrl, message and color by position, in the order writeToParcel wrote them,
            // and a null written there comes back as null.
            override fun createFromParcel(parcel: Parcel): DisclaimerBottomSheet {
                return DisclaimerBottomSheet(parcel.readString(), parcel.readString(), parcel.readString())
            }

            // Gives Android an empty array of the requested size for reading lists of these
            // objects.
            override fun newArray(size: Int): Array<DisclaimerBottomSheet?> {
                return arrayOfNulls(size)
            }
        }
    }
}
