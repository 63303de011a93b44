package com.quanerex.android.dami_ui_components.custom_components.amountdetail

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class AmountDetailComponentDto(
    val title: String?,
    val amount: String,
    val currencySymbol: String,
    val icon: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(amount)
        writeString(currencySymbol)
        writeString(icon)
    }

    override fun describeContents() = 0

    class AmountDetailCreator : Parcelable.Creator<AmountDetailComponentDto> {

        override fun createFromParcel(parcel: Parcel): AmountDetailComponentDto {
            return AmountDetailComponentDto(
                title = parcel.readString(),
                amount = parcel.readString()!!,
                currencySymbol = parcel.readString()!!,
                icon = parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AmountDetailComponentDto?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmountDetailComponentDto> = AmountDetailCreator()
    }
}
