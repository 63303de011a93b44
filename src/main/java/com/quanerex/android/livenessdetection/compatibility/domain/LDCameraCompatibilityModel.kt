/*
 * Holds up to two optional compatibility pages and carries them across Android Parcel boundaries.
 * writeToParcel writes, for each page in turn, an int flag (0 when absent, 1 when present)
 * followed by that page's own fields. ParcelCreator reads the flags and pages back in the same
 * order, so the two methods must stay in step.
 */
package com.quanerex.android.livenessdetection.compatibility.domain

import android.os.Parcel
import android.os.Parcelable

data class LDCameraCompatibilityModel(
    val pageOne: LDCompatibilityPage?,
    val pageTwo: LDCompatibilityPage?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag tells the reader whether page fields follow; without it a null page could not
        // be told apart from a present one.
        if (pageOne == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pageOne.writeToParcel(dest, flags)
        }
        if (pageTwo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pageTwo.writeToParcel(dest, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<LDCameraCompatibilityModel> {
        override fun createFromParcel(parcel: Parcel): LDCameraCompatibilityModel {
            // Kotlin evaluates the arguments left to right, so the first flag and page read here
            // belong to pageOne, and swapping the two expressions would swap the pages.
            return LDCameraCompatibilityModel(
                if (parcel.readInt() == 0) null else LDCompatibilityPage.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LDCompatibilityPage.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LDCameraCompatibilityModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LDCameraCompatibilityModel> = ParcelCreator()
    }
}
