/*
 * Text for a charge detail modal, made Parcelable by hand so it can travel in Android Parcels.
 * writeToParcel and createFromParcel must keep the same field order (title, description,
 * buttonText), because Parcel values are read back by position.
 */
package com.quanerex.android.crypto_payment.payments.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ChargeDetailModal(
    val title: String?,
    val description: String,
    val buttonText: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            writeString(description)
            writeString(buttonText)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChargeDetailModal> {
        override fun createFromParcel(parcel: Parcel) = ChargeDetailModal(
            title = parcel.readString(),
            description = parcel.readString()!!,
            buttonText = parcel.readString()
        )

        override fun newArray(size: Int): Array<ChargeDetailModal?> = arrayOfNulls(size)
    }
}
