package com.mercadopago.android.moneyin.v2.px.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class Charge(
    val paymentType: String,
    val chargeAmount: Double,
    val label: String,
    val dialog: Dialog
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentType)
        dest.writeDouble(chargeAmount)
        dest.writeString(label)
        dialog.writeToParcel(dest, flags)
    }

    class ChargeCreator : Parcelable.Creator<Charge> {
        override fun createFromParcel(parcel: Parcel) = Charge(
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
            Dialog.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<Charge?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Charge> = ChargeCreator()
    }
}
