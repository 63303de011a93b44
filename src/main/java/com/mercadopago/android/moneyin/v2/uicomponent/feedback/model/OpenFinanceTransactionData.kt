package com.mercadopago.android.moneyin.v2.uicomponent.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class OpenFinanceTransactionData(
    override val priority: Int,
    val amount: String?,
    val fromLabelKey: String?,
    val iconId: String?,
    val bankName: String?,
    val accountLabelKey: String?,
    val contentDescriptionKey: String?
) : TransactionData {

    class OpenFinanceTransactionDataParcelCreator :
        Parcelable.Creator<OpenFinanceTransactionData> {
        override fun createFromParcel(parcel: Parcel): OpenFinanceTransactionData {
            return OpenFinanceTransactionData(
                parcel.readInt(), // priority
                parcel.readString(), // amount
                parcel.readString(), // fromLabelKey
                parcel.readString(), // iconId
                parcel.readString(), // bankName
                parcel.readString(), // accountLabelKey
                parcel.readString() // contentDescriptionKey
            )
        }

        override fun newArray(size: Int): Array<OpenFinanceTransactionData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(priority) // priority
        parcel.writeString(amount) // amount
        parcel.writeString(fromLabelKey) // fromLabelKey
        parcel.writeString(iconId) // iconId
        parcel.writeString(bankName) // bankName
        parcel.writeString(accountLabelKey) // accountLabelKey
        parcel.writeString(contentDescriptionKey) // contentDescriptionKey
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenFinanceTransactionData> =
            OpenFinanceTransactionDataParcelCreator()
    }
}
