package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class DefaultTransactionData(
    override val priority: Int,
    val amount: String?,
    val topLabel: String?,
    val iconId: String?,
    val mainLabel: String?,
    val secondaryLabel: String?,
    val contentDescription: String?
) : TransactionData {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultTransactionData> =
            object : Parcelable.Creator<DefaultTransactionData> {

                override fun createFromParcel(parcel: Parcel): DefaultTransactionData =
                    DefaultTransactionData(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )

                override fun newArray(size: Int): Array<DefaultTransactionData?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(priority)
        dest.writeString(amount)
        dest.writeString(topLabel)
        dest.writeString(iconId)
        dest.writeString(mainLabel)
        dest.writeString(secondaryLabel)
        dest.writeString(contentDescription)
    }
}
