package com.mercadopago.android.moneyin.v2.recurrence.feedback.commons

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class DescriptionDto(
    val highlightedWords: List<String>?,
    val links: List<String>?,
    val title: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeStringList(highlightedWords)
            writeStringList(links)
            writeString(title)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DescriptionDto> = object : Parcelable.Creator<DescriptionDto> {
            override fun createFromParcel(parcel: Parcel): DescriptionDto {
                return DescriptionDto(
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DescriptionDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
