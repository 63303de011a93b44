package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class AdditionalInfo(
    val bankName: String,
    val type: String,
    val softDescription: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalInfo> = AdditionalInfoCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(bankName)
        out.writeString(type)
        out.writeString(softDescription)
    }
}

class AdditionalInfoCreator : Parcelable.Creator<AdditionalInfo> {
    override fun createFromParcel(source: Parcel): AdditionalInfo =
        AdditionalInfo(
            bankName = source.readString()!!,
            type = source.readString()!!,
            softDescription = source.readString(),
        )

    override fun newArray(size: Int): Array<AdditionalInfo?> = arrayOfNulls(size)
}
