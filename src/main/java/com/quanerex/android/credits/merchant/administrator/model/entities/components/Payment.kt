/*
 * Holds the "payment" component, a text paired with a MerchantAmount, and moves it through an
 * Android Parcel. writeToParcel puts the text first and then the amount's own fields, and
 * PaymentCreator reads them in that order. The companion CREATOR delegates to a fresh
 * PaymentCreator.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.merchant.administrator.model.entities.MerchantAmount
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

@Model
@ComponentType("payment")
data class Payment(
    val text: String,
    val amount: MerchantAmount
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(text)
        // The amount is written inline with no presence flag, so the reader always hands the next
        // bytes to MerchantAmount.CREATOR.
        amount.writeToParcel(dest, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class PaymentCreator : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment =
            Payment(
                text = parcel.readString(),
                amount = MerchantAmount.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            return PaymentCreator().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }
}
