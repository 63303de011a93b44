/*
 * Carries one transaction's status detail, status, id and type, and implements Parcelable by hand
 * so it can travel inside a Bundle.
 */
package com.quanerex.android.smarttokenization.mobileactions.core

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.smarttokenization.core.model.TransactionType

data class TransactionInfo(
    val statusDetail: String,
    val status: String,
    val transactionId: String,
    val transactionType: TransactionType
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match the reads in createFromParcel, and the enum is written by its
     * name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusDetail)
        parcel.writeString(status)
        parcel.writeString(transactionId)
        parcel.writeString(transactionType.name)
    }

    companion object CREATOR : Parcelable.Creator<TransactionInfo> {
        /**
         * A null string in any slot makes !! throw, and a name that matches no TransactionType
         * constant makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = TransactionInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            TransactionType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<TransactionInfo?> = arrayOfNulls(size)
    }
}
