/*
 * Holds one validation entry of three strings and makes it Parcelable so CvuResponse can write and
 * read a list of them inside its own parcel.
 */
package com.quanerex.android.da_management.features.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CvuValidations(
    val id: String,
    val value: String,
    val messageKey: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(value)
        dest.writeString(messageKey)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CvuValidations> {
            // Reads by position with no tags, so it takes exactly the next three strings (id,
            // value, messageKey) in write order; CvuResponse relies on this to read entries back
            // to back.
            override fun createFromParcel(parcel: Parcel) = CvuValidations(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<CvuValidations?> = arrayOfNulls(size)
        }
    }
}
