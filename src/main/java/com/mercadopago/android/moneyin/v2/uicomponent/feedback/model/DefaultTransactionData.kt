package com.mercadopago.android.moneyin.v2.uicomponent.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class DefaultTransactionData(
    override val priority: Int,
    val amount: String?,
    val topLabel: String?,
    val iconId: String?,
    val mainLabel: String?,
    val secondaryLabel: String?,
    val contentDescription: String?
): Parcelable, TransactionData {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DefaultTransactionData> = object : Parcelable.Creator<DefaultTransactionData> {
            override fun createFromParcel(source: Parcel): DefaultTransactionData = DefaultTransactionData(source.readInt(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int): Array<DefaultTransactionData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(priority)
            writeString(amount)
            writeString(topLabel)
            writeString(iconId)
            writeString(mainLabel)
            writeString(secondaryLabel)
            writeString(contentDescription)
        }
    }
}
