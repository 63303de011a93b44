/*
 * Holds a list of account attributes and an optional floating button, and writes them into a
 * Parcel. The creator expects an int count, then each account's fields, then a 0/1 flag followed
 * by the button's fields.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.perf.config.u
import com.mercadopago.android.moneyin.v2.commons.presentation.model.FloatingButtonAttrs

data class AccountsV2HubAttrs(
    val accounts: List<AccountV2Attrs>,
    val floatingButton: FloatingButtonAttrs?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Items from this iterator are cast to AccountV2Attrs and written one after another.
            // The cast throws if an item has another type.
            val iterator = u.p(accounts, this)
            while (iterator.hasNext()) {
                (iterator.next() as AccountV2Attrs).writeToParcel(this, flags)
            }
            // The button uses the same null flag scheme: 0 alone, or 1 followed by its fields.
            if (floatingButton == null) {
                writeInt(0)
            } else {
                writeInt(1)
                floatingButton.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountsV2HubAttrs> = AccountsV2HubAttrsCreator()
    }
}
