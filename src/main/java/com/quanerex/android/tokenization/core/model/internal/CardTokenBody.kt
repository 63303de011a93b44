/*
 * Holds the fields of a card tokenization request and lets them travel as an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, because a
 * Parcel carries no field names. Each nullable Int and the cardholder is preceded by an int
 * presence flag, where zero means null.
 */
package com.quanerex.android.tokenization.core.model.internal

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.perf.config.u
import com.quanerex.android.tokenization.core.model.CardHolder

/**
 * Every field is optional, and requireEsc is the only one with a non-null default, true.
 */
data class CardTokenBody(
    val cardId: String? = null,
    val securityCode: String? = null,
    val esc: String? = null,
    val requireEsc: Boolean = true,
    val device: DeviceInfo? = null,
    val cardNumber: String? = null,
    val expirationMonth: Int? = null,
    val expirationYear: Int? = null,
    val cardholder: CardHolder? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardTokenBody> = object : Parcelable.Creator<CardTokenBody> {
            // Example: a body with no expirationMonth wrote a single 0, so the month becomes null
            // and the next int read is the year's flag.
            override fun createFromParcel(parcel: Parcel) = CardTokenBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readValue(CardTokenBody::class.java.classLoader) as DeviceInfo?,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) CardHolder.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<CardTokenBody?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardId)
        dest.writeString(securityCode)
        dest.writeString(esc)
        // Stored as 1 or 0, and any nonzero int is read back as true.
        dest.writeInt(if (requireEsc) 1 else 0)
        dest.writeValue(device)
        dest.writeString(cardNumber)
        if (expirationMonth == null) {
            dest.writeInt(0)
        } else {
            u.s(dest, 1, expirationMonth)
        }
        if (expirationYear == null) {
            dest.writeInt(0)
        } else {
            u.s(dest, 1, expirationYear)
        }
        if (cardholder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cardholder.writeToParcel(dest, flags)
        }
    }
}
