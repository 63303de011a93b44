package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
open class RecurrenceTransactionBody : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecurrenceTransactionBody> = RecurrenceTransactionBodyCreator()
    }
}
