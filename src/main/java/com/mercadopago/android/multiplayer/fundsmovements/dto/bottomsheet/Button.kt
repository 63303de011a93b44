/*
 * Describes a button by type, link and label, filled by Gson from the keys type, link and label
 * and passed between screens as a Parcelable.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class Button(
    @SerializedName("type")
    val type: String?,
    @SerializedName("link")
    val deeplink: String?,
    @SerializedName("label")
    val label: String?
) : Parcelable {
    /**
     * Writes type, link and label in constructor order, and createFromParcel reads them back by
     * position, so reordering either side swaps fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(deeplink)
        dest.writeString(label)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR : Parcelable.Creator<Button> = object : Parcelable.Creator<Button> {
            override fun createFromParcel(parcel: Parcel): Button {
                return Button(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Button?> {
                return arrayOfNulls(size)
            }
        }
    }
}
