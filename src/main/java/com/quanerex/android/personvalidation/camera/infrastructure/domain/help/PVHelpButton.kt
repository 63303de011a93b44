/*
 * Holds a help button's title and its list of help options, and flattens both into an Android
 * Parcel by hand. writeToParcel writes the title, the option count, then each option tagged with
 * its concrete class. CREATOR reads these back in exactly that order, so the two methods must
 * change together.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.domain.help

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@StabilityInferred(parameters = 0)
data class PVHelpButton(
    val title: String,
    val options: List<PVHelpOption> = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PVHelpButton> {
            override fun createFromParcel(parcel: Parcel): PVHelpButton {
                val title = parcel.readString()!!
                // The count written by writeToParcel tells how many options follow; with no
                // options it is 0 and the loop below never runs.
                val count = parcel.readInt()
                val options = ArrayList<PVHelpOption>(count)
                // Each option was written with its class name, so it is read back with this class's loader
                repeat(count) {
                    options.add(parcel.readParcelable<PVHelpOption>(PVHelpButton::class.java.classLoader)!!)
                }
                return PVHelpButton(title, options)
            }

            override fun newArray(size: Int): Array<PVHelpButton?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // title is a non-null String, so it is never written as null and the !! on read back
        // holds.
        dest.writeString(title)
        dest.writeInt(options.size)
        for (option in options) {
            dest.writeParcelable(option, flags)
        }
    }
}
