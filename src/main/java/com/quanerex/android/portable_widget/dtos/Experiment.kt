/*
 * Holds an experiment's name and its variant, and copies both through a Parcel as two strings that
 * are read back in the same order.
 */
package com.quanerex.android.portable_widget.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Experiment(
    val name: String,
    val variant: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(variant)
    }

    companion object CREATOR : Creator<Experiment> {
        /**
         * The non-null assertions are backed by writeToParcel, which only ever writes the two
         * non-null properties; a parcel from any other source that holds a null string would throw
         * here.
         */
        override fun createFromParcel(parcel: Parcel) = Experiment(
            name = parcel.readString()!!,
            variant = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Experiment>(size)
    }
}
