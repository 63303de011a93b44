package com.quanerex.android.dami_ui_components.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
public data class OpenFinanceTransactionData(
    override val priority: Int,
    val amount: String?,
    val fromLabelKey: String?,
    val iconId: String?,
    val bankName: String?,
    val accountLabelKey: String?,
    val contentDescriptionKey: String?,
) : TransactionData {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(priority)
        writeString(amount)
        writeString(fromLabelKey)
        writeString(iconId)
        writeString(bankName)
        writeString(accountLabelKey)
        writeString(contentDescriptionKey)
    }

    companion object CREATOR : Parcelable.Creator<OpenFinanceTransactionData> {
        override fun createFromParcel(parcel: Parcel): OpenFinanceTransactionData {
            return OpenFinanceTransactionData(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<OpenFinanceTransactionData?> {
            return arrayOfNulls(size)
        }
    }
}
