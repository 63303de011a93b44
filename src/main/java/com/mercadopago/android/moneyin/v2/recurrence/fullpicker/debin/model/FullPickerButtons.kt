package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

/**
 * FullPickerButtons Data Class
 *
 * @property title String
 * @property deeplink String
 */
@Generated
@Keep
data class FullPickerButtons(
    val title: String?,
    val deeplink: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FullPickerButtons> = FullPickerButtonsCreator()
    }

    class FullPickerButtonsCreator : Parcelable.Creator<FullPickerButtons> {
        override fun newArray(size: Int): Array<FullPickerButtons?> =
            arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel) = FullPickerButtons(
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(deeplink)
    }
}
