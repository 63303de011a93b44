/*
 * Holds a title and description pair. CardHeader writes and reads it inline, through writeToParcel
 * and CREATOR directly, for its installment and due date. Changing the field order here therefore
 * changes CardHeader's parcel layout as well.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LoanInfo(val title: String, val description: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanInfo> = LoanInfoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The title is written before the description, and LoanInfoCreator reads them back in that
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(this@LoanInfo.title)
            writeString(this@LoanInfo.description)
        }
    }

    class LoanInfoCreator : Parcelable.Creator<LoanInfo> {
        override fun createFromParcel(parcel: Parcel): LoanInfo {
            return LoanInfo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LoanInfo?> {
            return arrayOfNulls(size)
        }
    }
}
