/*
 * Rebuilds AccountsV2HubAttrs from a Parcel: an int count, then that many accounts, then the
 * flagged floating button.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.commons.presentation.model.FloatingButtonAttrs
import unnamed.ParcelListUtils

class AccountsV2HubAttrsCreator : Parcelable.Creator<AccountsV2HubAttrs> {

    override fun createFromParcel(source: Parcel): AccountsV2HubAttrs {
        val size = source.readInt()
        // Capacity is preset to the stored count. A negative count makes the ArrayList constructor
        // throw IllegalArgumentException.
        val accounts = ArrayList<AccountV2Attrs>(size)
        // reads accounts until the stored count is reached
        var index = 0
        // Each call receives the current index, and its result becomes the next index. With a
        // count of 0, no account is read.
        while (index != size) {
            index = ParcelListUtils.readIntoList(AccountV2Attrs.CREATOR, source, accounts, index, 1)
        }
        // The button flag is read only after all accounts, matching the write order.
        return AccountsV2HubAttrs(
            accounts,
            if (source.readInt() == 0) null else FloatingButtonAttrs.CREATOR.createFromParcel(source),
        )
    }

    override fun newArray(size: Int): Array<AccountsV2HubAttrs?> = arrayOfNulls(size)
}
