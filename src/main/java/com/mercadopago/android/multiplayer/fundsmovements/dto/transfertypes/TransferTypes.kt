/*
 * Holds one transfer option row, made up of a deeplink, left and right icon names, a subtitle and
 * a title, filled from JSON. It is parcelled as five strings in declaration order.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.transfertypes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransferTypes(
    @SerializedName("deeplink") val deepLink: String? = "",
    @SerializedName("icon_left") val iconLeft: String? = "",
    @SerializedName("icon_right") val iconRight: String? = "",
    @SerializedName("subtitle") val subtitle: String? = "",
    @SerializedName("title") val title: String? = "",
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The write order must stay aligned with the positional readString calls in
     * TransferTypesCreator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(deepLink)
            it.writeString(iconLeft)
            it.writeString(iconRight)
            it.writeString(subtitle)
            it.writeString(title)
        }
    }

    class TransferTypesCreator : Parcelable.Creator<TransferTypes> {
        override fun createFromParcel(dest: Parcel): TransferTypes {
            with(dest) {
                // A null written for any field reads back as null, not as the empty-string
                // default, because the constructor receives the value explicitly.
                return TransferTypes(readString(), readString(), readString(), readString(), readString())
            }
        }

        override fun newArray(size: Int): Array<TransferTypes?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferTypes> = TransferTypesCreator()
    }
}
