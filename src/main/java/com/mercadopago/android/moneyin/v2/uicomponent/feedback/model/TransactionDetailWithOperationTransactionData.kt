package com.mercadopago.android.moneyin.v2.uicomponent.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class TransactionDetailWithOperationTransactionData(
    override val priority: Int,
    val bankSection: SectionData?,
    val operationSection: SectionData?,
    val contentDescriptionKey: String?
) : TransactionData {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(priority)
        if (bankSection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bankSection.writeToParcel(dest, flags)
        }
        if (operationSection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            operationSection.writeToParcel(dest, flags)
        }
        dest.writeString(contentDescriptionKey)
    }

    companion object CREATOR : Parcelable.Creator<TransactionDetailWithOperationTransactionData> {
        override fun createFromParcel(parcel: Parcel): TransactionDetailWithOperationTransactionData {
            return TransactionDetailWithOperationTransactionData(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else SectionData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SectionData.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransactionDetailWithOperationTransactionData?> {
            return arrayOfNulls(size)
        }
    }
}
