package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class FooterDto(
    val icon: String?,
    val text: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FooterDto> = FooterDtoCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(icon)
        out.writeString(text)
    }
}

class FooterDtoCreator : Parcelable.Creator<FooterDto> {
    override fun createFromParcel(source: Parcel): FooterDto =
        FooterDto(
            icon = source.readString(),
            text = source.readString(),
        )

    override fun newArray(size: Int): Array<FooterDto?> = arrayOfNulls(size)
}
