package com.mercadopago.android.isp.point.softpos.sdk.tte.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType

/**
 * Reads the fields in the order TteData.writeToParcel writes them: status, initiative, token id,
 * callback, then a 0/1 presence flag followed by the card type name only when the flag is 1.
 */
class TteDataCreator : Parcelable.Creator<TteData> {

    override fun createFromParcel(parcel: Parcel): TteData =
        TteData(
            status = parcel.readString()!!,
            initiative = parcel.readString(),
            tokenId = parcel.readString(),
            callback = parcel.readString(),
            cardType = if (parcel.readInt() == 0) null else CardType.valueOf(parcel.readString()!!)
        )

    override fun newArray(size: Int): Array<TteData?> = arrayOfNulls(size)
}
