package com.mercadopago.android.moneyin.v2.pse.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.TransactionData

@Keep
@Generated
data class PseTransactionData(
    override val priority: Int,
    val amount: String?,
    val fromLabelKey: String?,
    val originBank: String?,
    val accountLabelKey: String?,
    val identificationLabelKey: String?,
    val destinationLabelKey: String?,
    val destinationBankKey: String?,
    val contentDescriptionKey: String?
) : TransactionData {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PseTransactionData> = object : Parcelable.Creator<PseTransactionData> {

            override fun createFromParcel(parcel: Parcel): PseTransactionData =
                PseTransactionData(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<PseTransactionData>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(priority)
        dest.writeString(this.amount)
        dest.writeString(this.fromLabelKey)
        dest.writeString(this.originBank)
        dest.writeString(this.accountLabelKey)
        dest.writeString(this.identificationLabelKey)
        dest.writeString(this.destinationLabelKey)
        dest.writeString(this.destinationBankKey)
        dest.writeString(this.contentDescriptionKey)
    }
}
