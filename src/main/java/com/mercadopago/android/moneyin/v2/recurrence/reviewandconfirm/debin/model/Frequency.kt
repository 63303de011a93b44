package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class Frequency(
    val title: String,
    val description: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Frequency> = FrequencyCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(title)
        out.writeString(description)
    }
}

class FrequencyCreator : Parcelable.Creator<Frequency> {
    override fun createFromParcel(source: Parcel): Frequency =
        Frequency(
            title = source.readString()!!,
            description = source.readString()!!,
        )

    override fun newArray(size: Int): Array<Frequency?> = arrayOfNulls(size)
}
