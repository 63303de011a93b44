/*
 * Carries four strings (success and swap titles and URLs) through a Parcel, for example across
 * saved state. The fields are written and read in one fixed order.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose

import android.os.Parcel
import android.os.Parcelable

data class PVAnimationSnapshot(
    val successTitle: String,
    val swapTitle: String,
    val successUrl: String,
    val swapUrl: String,
) : Parcelable {
    override fun describeContents() : Int { return 0 }
    /**
     * The write order must match the read order in createFromParcel, because strings in a Parcel
     * are read back by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(successTitle)
        dest.writeString(swapTitle)
        dest.writeString(successUrl)
        dest.writeString(swapUrl)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVAnimationSnapshot> = object : Parcelable.Creator<PVAnimationSnapshot> {
            // Each !! throws if the string was written as null.
            override fun createFromParcel(parcel: Parcel): PVAnimationSnapshot = PVAnimationSnapshot(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
            override fun newArray(size: Int): Array<PVAnimationSnapshot?> = arrayOfNulls(size)
        }
    }
}
