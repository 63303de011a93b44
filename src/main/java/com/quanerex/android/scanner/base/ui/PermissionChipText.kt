/*
 * String counterpart of PermissionChipResources: holds optional start and end text around required
 * link text. It parcels the three strings in order, and writeString and readString carry nulls
 * themselves.
 */
package com.quanerex.android.scanner.base.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class PermissionChipText(
    val startText: String? = null,
    val linkText: String,
    val endText: String? = null,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(startText)
            writeString(linkText)
            writeString(endText)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<PermissionChipText> {
        override fun createFromParcel(parcel: Parcel): PermissionChipText {
            return parcel.run {
                // Throws NullPointerException if the second string in the parcel is null, since
                // linkText cannot be null.
                PermissionChipText(
                    startText = readString(),
                    linkText = readString()!!,
                    endText = readString(),
                )
            }
        }

        override fun newArray(size: Int): Array<PermissionChipText?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PermissionChipText> = ParcelCreator()
    }
}
