/*
 * A named rule with allowed values and an error message, made Parcelable by hand. writeToParcel
 * writes name, values and errorMessage in that order, and createFromParcel reads them back in the
 * same order, so the two must change together. A null field read back throws through !!.
 */
package com.quanerex.android.secureinputs.presentation.components.cardnumber

import android.os.Parcel
import android.os.Parcelable

data class Validation(
    val name: String,
    val values: List<String>,
    val errorMessage: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeStringList(values)
        dest.writeString(errorMessage)
    }

    internal companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Validation> =
            object : Parcelable.Creator<Validation> {
                override fun createFromParcel(parcel: Parcel): Validation {
                    return Validation(
                        parcel.readString()!!,
                        parcel.createStringArrayList()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Validation?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
