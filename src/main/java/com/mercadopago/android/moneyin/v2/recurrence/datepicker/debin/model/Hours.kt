package com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class Hours(
    val title: String = "",
    val value: String = "",
    @SerializedName("content_description") val contentDescription: String = "",
    val isDefault: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Hours> = object : Parcelable.Creator<Hours> {
            override fun createFromParcel(parcel: Parcel): Hours =
                Hours(
                    title = parcel.readString()!!,
                    value = parcel.readString()!!,
                    contentDescription = parcel.readString()!!,
                    isDefault = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<Hours?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(value)
            writeString(contentDescription)
            writeInt(if (isDefault) 1 else 0)
        }
    }
}
