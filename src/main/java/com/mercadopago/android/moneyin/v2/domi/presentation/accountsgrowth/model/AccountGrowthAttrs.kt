/*
 * Holds the display data for one bank account row and writes it to a Parcel in a fixed order:
 * seven strings first, then each of the two nullable nested objects. Any reader of this Parcel
 * must read the fields in exactly this order.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsgrowth.model

import android.os.Parcel
import android.os.Parcelable

import com.mercadopago.android.moneyin.v2.commons.presentation.model.AndesMessageAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

data class AccountGrowthAttrs(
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

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(bankIcon)
            writeString(bankOdr)
            writeString(bankName)
            writeString(ownerName)
            writeString(numberLabel)
            writeString(accountNumber)
            writeString(contentDescription)
            // A flag comes before the nested object so a reader can tell absent from present: a
            // null deeplink writes only 0, and a non-null one writes 1 followed by its own fields.
            deeplink?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
            andesMessage?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
        }
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountGrowthAttrs> = AccountGrowthAttrsCreator()
    }
}
