package com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcelCreator
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcels

/**
 * How a payment method's cards are read: the length of their security code and of their number.
 */
data class CardConfiguration(
    val securityCodeLength: Int? = null,
    val cardNumberLength: Int? = null,
    val binPattern: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardConfiguration> = JsonParcelCreator(CardConfiguration::class.java)
    }
}
