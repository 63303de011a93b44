/*
 * Holds one blur-check threshold and carries it through an Android Parcel, where writeToParcel
 * writes a single long and CREATOR reads it back, so both sides must change together.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.domain.imageanalyzer

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PVBlurryValidatorConfiguration(
    val varianceThreshold: Long = 500L,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(varianceThreshold)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PVBlurryValidatorConfiguration> {
            override fun createFromParcel(parcel: Parcel) = PVBlurryValidatorConfiguration(
                parcel.readLong(),
            )

            override fun newArray(size: Int): Array<PVBlurryValidatorConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
