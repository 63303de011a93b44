/*
 * Pairs a validation rule's id, type, nested data, error message and priority, and parcels them
 * field by field. The nested data is written inline in the same parcel rather than as a separate
 * parcelable entry.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FormatValidation(
    val id: String?,
    val type: String?,
    val data: Data?,
    val errorMessage: String?,
    val priority: Int
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        // A 0 flag marks missing data. A 1 is followed by Data's own fields, written through its
        // writeToParcel with the same flags.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
        dest.writeString(errorMessage)
        // priority is a non-null Int, so it is written without a flag.
        dest.writeInt(priority)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FormatValidation> {
        override fun createFromParcel(parcel: Parcel): FormatValidation {
            // Data.CREATOR must consume exactly what Data.writeToParcel wrote, or errorMessage and
            // priority would be read from the wrong position.
            return FormatValidation(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FormatValidation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormatValidation> = Creator()
    }
}
