package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class ReauthDto(
    val reauthId: String?,
    val productId: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReauthDto> = ReauthDtoCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(reauthId)
        out.writeString(productId)
    }
}

class ReauthDtoCreator : Parcelable.Creator<ReauthDto> {
    override fun createFromParcel(source: Parcel): ReauthDto =
        ReauthDto(
            reauthId = source.readString(),
            productId = source.readString(),
        )

    override fun newArray(size: Int): Array<ReauthDto?> = arrayOfNulls(size)
}
