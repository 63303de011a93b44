package com.mercadopago.android.moneyin.v2.recurrence.receipt.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class RecurrenceReceiptFrequency(
    val title: String,
    val description: String,
    val incoming: String,
    @SerializedName("content_description_key")
    val contentDescriptionKey: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(incoming)
        dest.writeString(contentDescriptionKey)
    }

    companion object CREATOR : Parcelable.Creator<RecurrenceReceiptFrequency> {
        override fun createFromParcel(parcel: Parcel): RecurrenceReceiptFrequency {
            return RecurrenceReceiptFrequency(
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                incoming = parcel.readString()!!,
                contentDescriptionKey = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RecurrenceReceiptFrequency?> {
            return arrayOfNulls(size)
        }
    }
}
