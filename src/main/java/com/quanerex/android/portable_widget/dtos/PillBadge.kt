/*
 * Holds five optional badge strings and copies them through a Parcel, one string per field, in
 * declaration order.
 */
package com.quanerex.android.portable_widget.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PillBadge(
    val hierarchy: String? = null,
    val type: String? = null,
    val border: String? = null,
    val size: String? = null,
    val text: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Each field is written as a single string, and a null one passes through and reads back as
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hierarchy)
        dest.writeString(type)
        dest.writeString(border)
        dest.writeString(size)
        dest.writeString(text)
    }

    companion object CREATOR : Creator<PillBadge> {
        /**
         * The arguments are positional, so this read order must match both the write order above
         * and the constructor's parameter order.
         */
        override fun createFromParcel(parcel: Parcel) = PillBadge(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<PillBadge>(size)
    }
}
