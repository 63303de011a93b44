package com.quanerex.android.dami_ui_components.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class DebinTransactionData(
    override val priority: Int,
    val amount: String?,
    val fromLabelKey: String?,
    val iconId: String?,
    val bankName: String?,
    val accountLabelKey: String?,
    val contentDescriptionKey: String?
) : TransactionData, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(priority)
        writeString(amount)
        writeString(fromLabelKey)
        writeString(iconId)
        writeString(bankName)
        writeString(accountLabelKey)
        writeString(contentDescriptionKey)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DebinTransactionData> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                DebinTransactionData(
                    priority = readInt(),
                    amount = readString(),
                    fromLabelKey = readString(),
                    iconId = readString(),
                    bankName = readString(),
                    accountLabelKey = readString(),
                    contentDescriptionKey = readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<DebinTransactionData>(size)
        }
    }
}
