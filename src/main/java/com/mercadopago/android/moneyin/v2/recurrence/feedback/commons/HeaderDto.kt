package com.mercadopago.android.moneyin.v2.recurrence.feedback.commons

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class HeaderDto(
    val icon: String?,
    val title: String,
    val highlightedText: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(icon)
            writeString(title)
            writeString(highlightedText)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderDto> = object : Parcelable.Creator<HeaderDto> {
            override fun createFromParcel(parcel: Parcel): HeaderDto {
                return HeaderDto(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<HeaderDto?> = arrayOfNulls(size)
        }
    }
}
