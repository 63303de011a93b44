package com.mercadopago.payment.flow.fcu.core.vo.payments

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcelCreator
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcels
import com.mercadopago.payment.flow.fcu.core.vo.Payment

/**
 * What a payment screen hands the next one under the "PaymentFlowState" extra: the payment being
 * made and the form that is posted for it.
 */
data class PaymentFlowState(
    var payment: Payment? = null,
    var paymentForm: PostPaymentForm? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentFlowState> = JsonParcelCreator(PaymentFlowState::class.java)
    }
}
