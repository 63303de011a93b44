/*
 * Describes a card by its id, expiry, number details, optional security-code settings and optional
 * token id, and writes it to an Android Parcel and reads it back. writeToParcel and
 * createFromParcel visit the fields in the same order. The CardNumber and the SecurityCodeSettings
 * are written into the same parcel stream at their own positions.
 */
package com.quanerex.android.px.pmselector.core.result

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Card(
    val id: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val cardNumber: CardNumber,
    val securityCodeSettings: SecurityCodeSettings?,
    val cardTokenId: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(expirationMonth)
        dest.writeInt(expirationYear)
        // The card number is written inline, so CardNumber.CREATOR must read it from this exact
        // position in the stream.
        cardNumber.writeToParcel(dest, flags)
        // A 0 or 1 flag marks whether security-code settings follow; on reading, 0 gives null and
        // skips the nested read.
        if (securityCodeSettings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            securityCodeSettings.writeToParcel(dest, flags)
        }
        dest.writeString(cardTokenId)
    }

    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            // Fields are read in write order; id is non-null asserted, so a null id string in the
            // parcel throws NullPointerException.
            return Card(
                id = parcel.readString()!!,
                expirationMonth = parcel.readInt(),
                expirationYear = parcel.readInt(),
                cardNumber = CardNumber.CREATOR.createFromParcel(parcel),
                securityCodeSettings = if (parcel.readInt() == 0) null else SecurityCodeSettings.CREATOR.createFromParcel(parcel),
                cardTokenId = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }
}
