package com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcelCreator
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcels

/**
 * What the buyer left for the receipt (email and phone) and the buyer's identification document.
 */
data class BuyerInformation(
    var email: String? = null,
    var phone: String? = null,
    var document: Document? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyerInformation> = JsonParcelCreator(BuyerInformation::class.java)
    }
}
