package com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class DatePickerButtons(
    val title: String?,
    val deeplink: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DatePickerButtons> {
        override fun createFromParcel(parcel: Parcel): DatePickerButtons {
            return DatePickerButtons(parcel)
        }

        override fun newArray(size: Int): Array<DatePickerButtons?> {
            return arrayOfNulls(size)
        }
    }

}
