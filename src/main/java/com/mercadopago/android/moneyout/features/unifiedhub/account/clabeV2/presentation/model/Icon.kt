/*
 * Describes an icon with a required value and type and three optional colour strings, and makes it
 * Parcelable. Five strings are written and read back in the same order.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class Icon(
    val value: String,
    val type: String,
    val backgroundColor: String? = null,
    val foregroundColor: String? = null,
    val borderColor: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Icon> = object : Parcelable.Creator<Icon> {
            override fun createFromParcel(parcel: Parcel): Icon {
                // The !! on the first two reads relies on writeToParcel having written value and
                // type from non-null properties. A Parcel holding null in either slot throws here.
                return Icon(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Icon>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(type)
        dest.writeString(backgroundColor)
        dest.writeString(foregroundColor)
        dest.writeString(borderColor)
    }
}
