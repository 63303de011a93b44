/*
 * Carries one bank account's display texts and an optional deeplink, and writes them to an Android
 * Parcel in a fixed order that ParcelCreator reads back field by field. The write order and the
 * read order must match exactly.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accounts.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

data class AccountAttrs(
    val bankIcon: String,
    val bankName: String,
    val ownerName: String,
    val numberLabel: String,
    val contentDescription: String,
    val deeplink: DeeplinkAttrs?
) : Parcelable {

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) = with(parcel) {
        writeString(bankIcon)
        writeString(bankName)
        writeString(ownerName)
        writeString(numberLabel)
        writeString(contentDescription)
        // Presence flag followed by the deeplink itself
        if (deeplink == null) {
            // Writing 0 means there is no deeplink; createFromParcel checks this int before
            // deciding whether to read a DeeplinkAttrs.
            writeInt(0)
        } else {
            writeInt(1)
            deeplink.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountAttrs> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AccountAttrs> {
        override fun newArray(size: Int): Array<AccountAttrs?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Each readString()!! throws if its string slot holds null, so each text written must
            // be non-null, which the non-null properties ensure.
            AccountAttrs(
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                if (readInt() == 0) null else DeeplinkAttrs.CREATOR.createFromParcel(parcel)
            )
        }
    }
}
