/*
 * Carries three optional strings, project, context and orientation, and parcels them by hand as
 * three consecutive strings in that order.
 */
package com.quanerex.android.mobile_permissions.permissions.models

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class OptionsBundle(
    val project: String? = null,
    val context: String? = null,
    val orientation: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // OptionsBundleCreator reads these back in this same order, so reordering either side
            // swaps values silently.
            writeString(project)
            writeString(context)
            writeString(orientation)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionsBundle> = OptionsBundleCreator()
    }

    class OptionsBundleCreator : Parcelable.Creator<OptionsBundle> {
        override fun createFromParcel(parcel: Parcel): OptionsBundle {
            return with(parcel) {
                // There is no !! here because every field is nullable, so a null written by
                // writeString comes back as null.
                OptionsBundle(
                    project = readString(),
                    context = readString(),
                    orientation = readString(),
                )
            }
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<OptionsBundle?> {
            return arrayOfNulls(size)
        }
    }
}
