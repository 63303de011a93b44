package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class RecurrenceAccount(
    val bankName: String,
    val number: String,
    @SerializedName("soft_description")
    val softDescription: String?,
    val type: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecurrenceAccount> = RecurrenceAccountCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(bankName)
        out.writeString(number)
        out.writeString(softDescription)
        out.writeString(type)
    }
}

class RecurrenceAccountCreator : Parcelable.Creator<RecurrenceAccount> {
    override fun createFromParcel(source: Parcel): RecurrenceAccount =
        RecurrenceAccount(
            bankName = source.readString()!!,
            number = source.readString()!!,
            softDescription = source.readString(),
            type = source.readString()!!,
        )

    override fun newArray(size: Int): Array<RecurrenceAccount?> = arrayOfNulls(size)
}
