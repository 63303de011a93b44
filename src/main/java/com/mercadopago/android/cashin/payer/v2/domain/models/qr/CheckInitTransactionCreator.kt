/*
 * Status is required, and a null string there fails at !!. RetryTime is a plain int with no flag,
 * so it is never null. The error text comes last, behind a flag, and is built by the creator that
 * parcelableCreator finds for ErrorText.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.qr

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.mercadopago.android.cashin.payer.v2.domain.models.ErrorText

/**
 * Reads a CheckInitTransaction back from a parcel, in the order CheckInitTransaction.writeToParcel writes it.
 */
class CheckInitTransactionCreator : Parcelable.Creator<CheckInitTransaction> {
    override fun createFromParcel(parcel: Parcel): CheckInitTransaction {
        return CheckInitTransaction(
            status = parcel.readString()!!,
            retryTime = parcel.readInt(),
            error = if (parcel.readInt() == 0) null else parcelableCreator<ErrorText>().createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<CheckInitTransaction?> = arrayOfNulls(size)
}
