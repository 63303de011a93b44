package com.mercadopago.android.moneyin.v2.recurrence.receipt.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.parcelableCreator

@Generated
@Keep
data class RecurrenceReceiptButton(
    val title: String?,
    val deeplink: String?,
    val modal: RecurrenceReceiptModal?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(deeplink)
        // A leading 0/1 flag marks whether the modal follows
        if (modal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            modal.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RecurrenceReceiptButton> {
        override fun createFromParcel(parcel: Parcel): RecurrenceReceiptButton {
            return RecurrenceReceiptButton(
                title = parcel.readString(),
                deeplink = parcel.readString(),
                modal = if (parcel.readInt() == 0) null else parcelableCreator<RecurrenceReceiptModal>().createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<RecurrenceReceiptButton?> {
            return arrayOfNulls(size)
        }
    }
}
