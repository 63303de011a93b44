/*
 * Describes a button with a link, a label and a category. It is made Parcelable by writing its
 * three strings in order and reading them back the same way, and AlertMessageResponse calls these
 * methods for each of its buttons.
 */
package com.mercadopago.android.digital_accounts_components.alert_message.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MessageButton(
    val link: String,
    val label: String,
    val category: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(label)
        parcel.writeString(category)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageButton> {
        /**
         * Every field is non-null, so a null string read from the parcel throws here.
         */
        override fun createFromParcel(parcel: Parcel): MessageButton {
            return MessageButton(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MessageButton?> {
            return arrayOfNulls(size)
        }
    }
}
