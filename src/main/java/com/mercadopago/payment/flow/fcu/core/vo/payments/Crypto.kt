package com.mercadopago.payment.flow.fcu.core.vo.payments

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcelCreator
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcels

/** How the card's PIN was encrypted: the key index, and whether the PIN was verified online. */
data class Crypto(
    var pinKeyIndex: Long? = null,
    var wasPinOnline: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Crypto> = JsonParcelCreator(Crypto::class.java)
    }
}
