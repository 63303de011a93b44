/*
 * Carries the card and amount details of a payment method request so they can travel inside an
 * Android Parcel. The parcel methods write and read the six fields in one fixed sequence, and the
 * CREATOR field is what Android looks up to rebuild instances.
 */
package com.mercadopago.payment.flow.fcu.engine.analytics

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class PaymentMethodEndpointRequestData(
    val bin: String,
    val amount: BigDecimal,
    val cardType: String,
    val installments: Int,
    val installmentsScheme: String,
    val mcc: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The amount goes in as a Serializable, not a string. The write order must match the read
     * order in createFromParcel exactly, or the fields shift.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bin)
        dest.writeSerializable(amount)
        dest.writeString(cardType)
        dest.writeInt(installments)
        dest.writeString(installmentsScheme)
        dest.writeString(mcc)
    }

    class PaymentMethodEndpointRequestDataCreator : Parcelable.Creator<PaymentMethodEndpointRequestData> {
        /**
         * Each non-null assertion throws if the parcel holds a null string at that position, and
         * the cast fails if the serialized object is not a BigDecimal.
         */
        override fun createFromParcel(parcel: Parcel) =
            PaymentMethodEndpointRequestData(
                bin = parcel.readString()!!,
                amount = parcel.readSerializable() as BigDecimal,
                cardType = parcel.readString()!!,
                installments = parcel.readInt(),
                installmentsScheme = parcel.readString()!!,
                mcc = parcel.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<PaymentMethodEndpointRequestData?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodEndpointRequestData> = PaymentMethodEndpointRequestDataCreator()
    }
}
