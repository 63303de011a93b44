package com.mercadopago.payment.flow.fcu.core.vo

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import java.math.BigDecimal

/**
 * The payment a flow is making: its amount, the tag of the card reading that pays it, the
 * response of the payment post once it was sent, and the buyer's email of a reservation.
 */
data class Payment(
    var amount: BigDecimal? = null,
    var tag: String? = null,
    var paymentPostResponse: PaymentPostResponse? = null,
    var reservationBuyerEmail: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payment> = JsonParcelCreator(Payment::class.java)
    }
}
