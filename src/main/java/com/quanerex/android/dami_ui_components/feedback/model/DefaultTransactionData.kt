package com.quanerex.android.dami_ui_components.feedback.model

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
) : TransactionData, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(priority)
        writeString(amount)
        writeString(topLabel)
        writeString(iconId)
        writeString(mainLabel)
        writeString(secondaryLabel)
        writeString(contentDescription)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DefaultTransactionData> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                DefaultTransactionData(
                    priority = readInt(),
                    amount = readString(),
                    topLabel = readString(),
                    iconId = readString(),
                    mainLabel = readString(),
                    secondaryLabel = readString(),
                    contentDescription = readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<DefaultTransactionData>(size)
        }
    }
}
