package com.mercadopago.android.moneyin.v2.uicomponent.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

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
    val contentDescriptionKey: String?,
) : TransactionData {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(priority)
        dest.writeString(amount)
        dest.writeString(fromLabelKey)
        dest.writeString(originBank)
        dest.writeString(accountLabelKey)
        dest.writeString(identificationLabelKey)
        dest.writeString(destinationLabelKey)
        dest.writeString(destinationBankKey)
        dest.writeString(contentDescriptionKey)
    }

    class PseTransactionParcelCreator : Parcelable.Creator<PseTransactionData> {
        override fun createFromParcel(parcel: Parcel) = PseTransactionData(
            priority = parcel.readInt(),
            amount = parcel.readString(),
            fromLabelKey = parcel.readString(),
            originBank = parcel.readString(),
            accountLabelKey = parcel.readString(),
            identificationLabelKey = parcel.readString(),
            destinationLabelKey = parcel.readString(),
            destinationBankKey = parcel.readString(),
            contentDescriptionKey = parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<PseTransactionData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PseTransactionData> = PseTransactionParcelCreator()
    }
}
