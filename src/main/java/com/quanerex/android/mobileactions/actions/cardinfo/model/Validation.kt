/*
 * Carries a named validation rule, its allowed string values and an error message, and moves them
 * through a Parcel in the order name, values, message.
 */
package com.quanerex.android.mobileactions.actions.cardinfo.model

import android.os.Parcel
import android.os.Parcelable

data class Validation(
    val name: String,
    val values: List<String>,
    val errorMessage: String,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeStringList(values)
        dest.writeString(errorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Validation> = object : Parcelable.Creator<Validation> {
            override fun createFromParcel(parcel: Parcel): Validation {
                // Fields are read in the order writeToParcel writes them. Each !! throws
                // NullPointerException if the parcel holds null in that slot, because all three
                // fields are non-null here.
                return Validation(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Validation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
