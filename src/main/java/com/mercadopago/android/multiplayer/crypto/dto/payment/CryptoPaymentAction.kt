/*
 * Describes an action tied to a crypto payment: an id, a label, a type and an optional link. Gson
 * reads it from JSON, and Android moves it between components as a Parcelable whose four strings
 * are written and read by position in the same order.
 */
package com.mercadopago.android.multiplayer.crypto.dto.payment

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class CryptoPaymentAction(
    @SerializedName(ID) val id: String,
    @SerializedName(LINK) val link: String?,
    @SerializedName(LABEL) val label: String,
    @SerializedName(TYPE) val type: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here fixes the read order in createFromParcel: id, link, label, type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(link)
        dest.writeString(label)
        dest.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<CryptoPaymentAction> {
        private const val ID = "id"
        private const val LINK = "link"
        private const val LABEL = "label"
        private const val TYPE = "type"

        /**
         * Only link may come back null. The other three use !! and throw NullPointerException on a
         * null entry, because their properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel): CryptoPaymentAction {
            return CryptoPaymentAction(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<CryptoPaymentAction?> {
            return arrayOfNulls(size)
        }
    }
}
