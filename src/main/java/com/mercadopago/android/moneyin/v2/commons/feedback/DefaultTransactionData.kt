package com.mercadopago.android.moneyin.v2.commons.feedback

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
    val contentDescription: String?,
) : TransactionData, Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(priority)
        dest.writeString(amount)
        dest.writeString(topLabel)
        dest.writeString(iconId)
        dest.writeString(mainLabel)
        dest.writeString(secondaryLabel)
        dest.writeString(contentDescription)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DefaultTransactionData> {
            override fun createFromParcel(parcel: Parcel) =
                DefaultTransactionData(
                    priority = parcel.readInt(),
                    amount = parcel.readString(),
                    topLabel = parcel.readString(),
                    iconId = parcel.readString(),
                    mainLabel = parcel.readString(),
                    secondaryLabel = parcel.readString(),
                    contentDescription = parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<DefaultTransactionData>(size)
        }
    }
}
