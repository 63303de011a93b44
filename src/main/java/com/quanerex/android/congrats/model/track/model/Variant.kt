/*
 * Variant carries an id and a name through a Parcel. They are written as an int then a string and
 * read back in that order. Experiment embeds these fields inline by calling these methods
 * directly.
 */
package com.quanerex.android.congrats.model.track.model

import android.os.Parcel
import android.os.Parcelable

data class Variant(
    val id: Int,
    val name: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Variant> {
        override fun createFromParcel(parcel: Parcel): Variant {
            return Variant(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Variant?> {
            return arrayOfNulls(size)
        }
    }

}
