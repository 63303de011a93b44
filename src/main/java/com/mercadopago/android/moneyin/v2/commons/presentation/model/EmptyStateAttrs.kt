/*
 * Holds the icon, size, title, description and optional button of an empty state as a Parcelable,
 * writing four strings and then a flagged ButtonAttrs that the CREATOR reads back in identical
 * order.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class EmptyStateAttrs(
    val icon: String?,
    val size: String?,
    val title: String?,
    val description: String?,
    val button: ButtonAttrs?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(icon)
        dest.writeString(size)
        dest.writeString(title)
        dest.writeString(description)
        // A 0 or 1 marker comes before the button so the reader knows whether ButtonAttrs fields
        // follow; the button is written inline rather than through writeParcelable.
        if (button == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            button.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<EmptyStateAttrs> {
        override fun createFromParcel(parcel: Parcel) = EmptyStateAttrs(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ButtonAttrs.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<EmptyStateAttrs?> {
            return arrayOfNulls(size)
        }
    }
}
