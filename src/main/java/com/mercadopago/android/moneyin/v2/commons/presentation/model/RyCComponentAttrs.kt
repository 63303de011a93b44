/*
 * Holds optional display texts and an optional button for a UI component, and flattens them into a
 * Parcel so they can pass between Android components. writeToParcel and CREATOR.createFromParcel
 * must keep one field order: five strings, then an int flag, then the button's own fields.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class RyCComponentAttrs(
    val icon: String?,
    val header: String?,
    val title: String?,
    val subtitle: String?,
    val contentDescription: String?,
    val button: ButtonAttrs?
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(header)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(contentDescription)
        // A presence flag precedes the optional button.
        if (button == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            button.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RyCComponentAttrs> {
        override fun createFromParcel(parcel: Parcel): RyCComponentAttrs {
            // Reads the fields in the order they were written. A flag of 0 yields a null button;
            // any other value lets ButtonAttrs read its fields from the current position.
            return RyCComponentAttrs(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ButtonAttrs.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RyCComponentAttrs?> {
            return arrayOfNulls(size)
        }
    }

}
