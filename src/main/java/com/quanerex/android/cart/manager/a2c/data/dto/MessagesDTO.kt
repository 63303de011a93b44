/*
 * Holds a message's label, accessibility text and criticality as raw strings and copies them
 * through a Parcel unchanged.
 */
package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class MessagesDTO(
    val label: String? = null,
    val accessibility: String? = null,
    val criticality: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * writeString and readString both carry null, so no presence flags are needed, but the three
     * reads in createFromParcel must stay in this order to refill the same fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(accessibility)
        dest.writeString(criticality)
    }

    internal companion object CREATOR : Parcelable.Creator<MessagesDTO> {
        override fun createFromParcel(parcel: Parcel): MessagesDTO {
            return MessagesDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MessagesDTO?> = arrayOfNulls(size)
    }
}
