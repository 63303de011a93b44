package com.mercadopago.android.moneyin.v2.uicomponent.feedback.model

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
): TransactionData {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(priority)
        dest.writeString(amount)
        dest.writeString(fromLabelKey)
        dest.writeString(iconId)
        dest.writeString(bankName)
        dest.writeString(accountLabelKey)
        dest.writeString(contentDescriptionKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DebinTransactionData> = DebinTransactionDataCreator()
    }

    class DebinTransactionDataCreator : Parcelable.Creator<DebinTransactionData> {
        override fun createFromParcel(parcel: Parcel): DebinTransactionData {
            return DebinTransactionData(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DebinTransactionData?> {
            return arrayOfNulls(size)
        }
    }
}
