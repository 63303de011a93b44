/*
 * Carries an amount, installment count, installment amount and card type through a Parcel by hand.
 * writeToParcel and createFromParcel must use the same field order, since the parcel stores no
 * field names.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.domain.model.prefilledpayment

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import java.math.BigDecimal

data class StartPaymentParams(
    val amount: BigDecimal,
    val installments: Int,
    val installmentAmount: BigDecimal,
    val cardType: CardType
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeSerializable(amount)
            writeInt(installments)
            writeSerializable(installmentAmount)
            writeString(cardType.name)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StartPaymentParams> = ParamsCreator()
    }

    class ParamsCreator : Parcelable.Creator<StartPaymentParams> {
        override fun createFromParcel(source: Parcel): StartPaymentParams = StartPaymentParams(
            source.readSerializable() as BigDecimal,
            source.readInt(),
            source.readSerializable() as BigDecimal,
            source.readString()!!.let { CardType.valueOf(it) }
        )

        override fun newArray(size: Int): Array<StartPaymentParams?> = arrayOfNulls(size)
    }
}
