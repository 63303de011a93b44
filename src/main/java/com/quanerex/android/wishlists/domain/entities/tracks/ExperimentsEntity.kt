/*
 * Carries an experiment's name and the variant assigned to it, and makes the pair Parcelable. Both
 * strings are written and read in the same order, name then variant, and either may be null.
 */
package com.quanerex.android.wishlists.domain.entities.tracks

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ExperimentsEntity(
    val name: String? = null,
    val variant: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExperimentsEntity> = object : Parcelable.Creator<ExperimentsEntity> {
            override fun createFromParcel(parcel: Parcel): ExperimentsEntity {
                // The first readString becomes name, matching the order used in writeToParcel.
                return ExperimentsEntity(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ExperimentsEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return "ExperimentsEntity(name=$name, variant=$variant)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(variant)
    }
}
