/*
 * Holds a card header's texts, status and two LoanInfo blocks, and is made Parcelable by hand. The
 * optional installment is stored behind a presence flag, and both LoanInfo values are written
 * inline through their own writeToParcel. This makes LoanInfo's field order part of this layout.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CardHeader(
    val uiType: String,
    val primaryText: String,
    val secondaryText: String,
    val status: String,
    val installment: LoanInfo?,
    val dueDate: LoanInfo
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardHeader> = CardHeaderCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(this@CardHeader.uiType)
            writeString(this@CardHeader.primaryText)
            writeString(this@CardHeader.secondaryText)
            writeString(this@CardHeader.status)

            // A 1 flag followed by the installment fields marks it as present, and a lone 0 marks
            // it as null. For example, a null installment gives four strings, then 0, then the
            // dueDate title and description.
            installment?.run {
                writeInt(1)
                this.writeToParcel(parcel, 0)
            } ?: run {
                writeInt(0)
            }

            // dueDate is required, so it is written last with no flag, and the reader expects it
            // to be last.
            this@CardHeader.dueDate.writeToParcel(parcel, 0)
        }
    }

    class CardHeaderCreator : Parcelable.Creator<CardHeader> {
        override fun createFromParcel(parcel: Parcel): CardHeader {
            // The flag is read before the installment, and any nonzero value means a LoanInfo
            // follows. dueDate is then read unconditionally from the remaining bytes.
            return CardHeader(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) LoanInfo.CREATOR.createFromParcel(parcel) else null,
                LoanInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CardHeader?> {
            return arrayOfNulls(size)
        }
    }
}
