/*
 * Parcelable description of an identification type: id, name, type, length bounds and two optional
 * mask strings, parceled by hand. writeToParcel and createFromParcel must use the same field order
 * and types, or values land in the wrong properties.
 */
package com.quanerex.android.cardform.restyle.ui.model

import android.os.Parcel
import android.os.Parcelable

data class IdentificationTypeState(
    val id: String,
    val name: String,
    val type: String,
    val minLength: Int,
    val maxLength: Int,
    val mask: String?,
    val typeMask: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(type)
        dest.writeInt(minLength)
        dest.writeInt(maxLength)
        // mask and typeMask may be null; writeString stores null and readString returns it, so
        // they round-trip.
        dest.writeString(mask)
        dest.writeString(typeMask)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IdentificationTypeState> {
            override fun createFromParcel(parcel: Parcel): IdentificationTypeState {
                // The first three strings are asserted non-null, so null there throws
                // NullPointerException.
                return IdentificationTypeState(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<IdentificationTypeState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
