package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.model.RecurrenceTransactionBody

@Generated
@Keep
data class RecurrenceTransactionDebinBody(
    val accountId: String,
    val amount: Double,
    val startDate: String,
    val startHour: String,
    val type: String,
    val externalAccountId: String,
    val additionalInfo: AdditionalInfo,
    val reAuthId: String?,
    val reAuthToken: String?,
    val lastDayOfMonth: Boolean = false,
    val workday: Int? = null
) : RecurrenceTransactionBody() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountId)
        out.writeDouble(amount)
        out.writeString(startDate)
        out.writeString(startHour)
        out.writeString(type)
        out.writeString(externalAccountId)
        additionalInfo.writeToParcel(out, flags)
        out.writeString(reAuthId)
        out.writeString(reAuthToken)
        out.writeInt(if (lastDayOfMonth) 1 else 0)
        val workday = workday
        if (workday == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(workday)
        }
    }

    companion object CREATOR : Parcelable.Creator<RecurrenceTransactionDebinBody> {
        override fun createFromParcel(parcel: Parcel): RecurrenceTransactionDebinBody {
            return RecurrenceTransactionDebinBody(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                AdditionalInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RecurrenceTransactionDebinBody?> {
            return arrayOfNulls(size)
        }
    }
}
