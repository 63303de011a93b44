package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.commons.FrequencyType

/**
 * Frequency Data Class
 *
 * @property type Enum
 * @property title String
 */
@Generated
@Keep
data class Frequency(
    val type: FrequencyType,
    val title: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Frequency> = FrequencyCreator()
    }

    class FrequencyCreator : Parcelable.Creator<Frequency> {
        override fun newArray(size: Int): Array<Frequency?> =
            arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel) = Frequency(
            FrequencyType.valueOf(parcel.readString()!!), parcel.readString()!!
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(title)
    }
}
