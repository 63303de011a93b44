package com.mercadopago.android.moneyin.v2.commons.feedback

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class DebinV2TransactionData(
    override val priority: Int,
    val amount: String?,
    val fromLabelKey: String?,
    val iconId: String?,
    val bankName: String?,
    val accountLabelKey: String?,
    val contentDescriptionKey: String?,
) : TransactionData {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.priority)
        dest.writeString(this.amount)
        dest.writeString(this.fromLabelKey)
        dest.writeString(this.iconId)
        dest.writeString(this.bankName)
        dest.writeString(this.accountLabelKey)
        dest.writeString(this.contentDescriptionKey)
    }

    companion object CREATOR : Parcelable.Creator<DebinV2TransactionData> {
        override fun createFromParcel(parcel: Parcel): DebinV2TransactionData {
            return DebinV2TransactionData(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DebinV2TransactionData?> {
            return arrayOfNulls(size)
        }
    }
}
