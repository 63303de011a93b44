package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.remote.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class MonthlyPickerMessageApiModel(
    val icon: String?,
    val title: String?,
    val body: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(body)
    }

    class MessageCreator : Parcelable.Creator<MonthlyPickerMessageApiModel> {
        override fun createFromParcel(parcel: Parcel) = MonthlyPickerMessageApiModel(
            icon = parcel.readString(),
            title = parcel.readString(),
            body = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<MonthlyPickerMessageApiModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonthlyPickerMessageApiModel> = MessageCreator()
    }
}
