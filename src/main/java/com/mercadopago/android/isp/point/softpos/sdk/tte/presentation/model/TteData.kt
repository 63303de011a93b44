/*
 * Holds the status, initiative, token id, callback and card type of a Tte operation and writes
 * them into a Parcel; CREATOR hands reading back to TteDataCreator.
 */
package com.mercadopago.android.isp.point.softpos.sdk.tte.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType

data class TteData(
    val status: String = "success",
    val initiative: String?,
    var tokenId: String? = null,
    val callback: String? = "",
    val cardType: CardType? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(initiative)
        parcel.writeString(tokenId)
        parcel.writeString(callback)
        // A 0 or 1 flag tells null apart from a value, and the enum is stored by name. A reader
        // must take four strings, then the flag, then the name only when the flag is 1.
        if (cardType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(cardType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TteData> = TteDataCreator()
    }
}
