/*
 * Wraps a list of merchant accounts and writes it to a Parcel as a count followed by each account,
 * then rebuilds the list from that count on read.
 */
package com.mercadopago.android.px.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Agreement(
    val merchantAccount: List<MerchantAccount>
) : Parcelable, Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size first, then each account
        dest.writeInt(merchantAccount.size)
        for (account in merchantAccount) {
            dest.writeParcelable(account, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Agreement> {
        override fun createFromParcel(source: Parcel): Agreement {
            val size = source.readInt()
            val list = ArrayList<MerchantAccount>(size)
            var i = 0
            // Loops exactly size times, so a count of 0 gives an empty list. Each entry is read
            // with this class's loader, and !! fails on a null account.
            while (i != size) {
                list.add(source.readParcelable<MerchantAccount>(Agreement::class.java.classLoader)!!)
                i++
            }
            return Agreement(list)
        }

        override fun newArray(size: Int): Array<Agreement?> {
            return arrayOfNulls(size)
        }
    }
}
