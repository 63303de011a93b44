package com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcelCreator
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcels
import java.math.BigDecimal

/**
 * An in-person refund: the payment to refund, the card token read for it, the amount, and the PDV intent it belongs to.
 */
data class PresencialRefund(
    val paymentId: Long? = null,
    val cardTokenId: String? = null,
    val amount: BigDecimal? = null,
    val pdvIntentId: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PresencialRefund> = JsonParcelCreator(PresencialRefund::class.java)
    }
}
