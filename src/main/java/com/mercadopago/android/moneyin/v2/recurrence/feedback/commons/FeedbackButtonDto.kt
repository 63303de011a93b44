package com.mercadopago.android.moneyin.v2.recurrence.feedback.commons

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.commons.Hierarchy
import com.mercadopago.android.moneyin.v2.recurrence.commons.Type

@Keep
@Generated
data class FeedbackButtonDto(
    val title: String?,
    val deeplink: String?,
    val hierarchy: Hierarchy,
    val type: Type
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(title)
            writeString(deeplink)
            writeString(hierarchy.name)
            writeString(type.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackButtonDto> =
            object : Parcelable.Creator<FeedbackButtonDto> {
                override fun createFromParcel(parcel: Parcel): FeedbackButtonDto {
                    return FeedbackButtonDto(
                        parcel.readString(),
                        parcel.readString(),
                        Hierarchy.valueOf(parcel.readString()!!),
                        Type.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<FeedbackButtonDto?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
