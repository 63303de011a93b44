package com.quanerex.android.dami_ui_components.custom_components.frequencydetail

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class FrequencyDetailComponentDto(
    val title: String?,
    val date: String?,
    val editIcon: String?,
    val frequencyIcon: String?,
    val topHour: String?,
    val bottomHour: String?,
    val description: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(date)
        writeString(editIcon)
        writeString(frequencyIcon)
        writeString(topHour)
        writeString(bottomHour)
        writeString(description)
    }

    override fun describeContents() = 0

    class FrequencyDetailCreator : Parcelable.Creator<FrequencyDetailComponentDto> {

        override fun createFromParcel(parcel: Parcel) = FrequencyDetailComponentDto(
            title = parcel.readString(),
            date = parcel.readString(),
            editIcon = parcel.readString(),
            frequencyIcon = parcel.readString(),
            topHour = parcel.readString(),
            bottomHour = parcel.readString(),
            description = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<FrequencyDetailComponentDto?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FrequencyDetailComponentDto> = FrequencyDetailCreator()
    }
}
