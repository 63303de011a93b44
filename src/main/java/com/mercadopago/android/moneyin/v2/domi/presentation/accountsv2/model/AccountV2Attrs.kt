/*
 * Holds the display data for one bank account row and lets it pass between Android components by
 * writing its fields to a Parcel and reading them back. writeToParcel and createFromParcel must
 * visit all ten fields in the same order. Each nullable nested object is preceded by an int
 * presence flag, so any change to the order or to a flag shifts every later read onto the wrong
 * bytes.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.model

import android.os.Parcel
import android.os.Parcelable

import com.mercadopago.android.moneyin.v2.commons.presentation.model.AndesBadgeAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.AndesMessageAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

data class AccountV2Attrs(
    val badge: AndesBadgeAttrs?,
    val bankIcon: String?,
    val bankOdr: String,
    val bankName: String,
    val ownerName: String,
    val numberLabel: String,
    val accountNumber: String?,
    val contentDescription: String,
    val deeplink: DeeplinkAttrs?,
    val andesMessage: AndesMessageAttrs?
) : Parcelable {

    /**
     * Writes the fields in constructor order and passes flags through unchanged to the nested
     * parcelables.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable parcelables are preceded by a presence flag
        if (badge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            badge.writeToParcel(parcel, flags)
        }
        // Nullable strings need no presence flag, because writeString accepts null and readString
        // returns it.
        parcel.writeString(bankIcon)
        parcel.writeString(bankOdr)
        parcel.writeString(bankName)
        parcel.writeString(ownerName)
        parcel.writeString(numberLabel)
        parcel.writeString(accountNumber)
        parcel.writeString(contentDescription)
        if (deeplink == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deeplink.writeToParcel(parcel, flags)
        }
        if (andesMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            andesMessage.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 reports that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountV2Attrs> {
        /**
         * Reads values in exactly the order they were written. The !! calls assume that the five
         * non-null strings were written, so a null in any of those positions throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): AccountV2Attrs {
            return AccountV2Attrs(
                if (parcel.readInt() == 0) null else AndesBadgeAttrs.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else DeeplinkAttrs.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) AndesMessageAttrs.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Creates a typed array whose slots all start as null.
         */
        override fun newArray(size: Int): Array<AccountV2Attrs?> {
            return arrayOfNulls(size)
        }
    }
}
