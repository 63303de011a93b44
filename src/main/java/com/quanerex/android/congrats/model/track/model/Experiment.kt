/*
 * Experiment pairs a name with a Variant for Parcel transport. The name is written first and the
 * variant's fields follow inline through its own writer, and createFromParcel reads them back in
 * that same order.
 */
package com.quanerex.android.congrats.model.track.model

import android.os.Parcel
import android.os.Parcelable

data class Experiment(
    val name: String,
    val variant: Variant
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        variant.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Experiment> {
        override fun createFromParcel(parcel: Parcel): Experiment {
            // The non-null assertion throws if the parcel held a null name string.
            return Experiment(parcel.readString()!!, Variant.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Experiment?> {
            return arrayOfNulls(size)
        }
    }

}
