/*
 * Holds integer ids for a chip's start, link and end text, where only the link id is required. It
 * parcels them with an explicit presence flag before each optional id.
 */
package com.quanerex.android.scanner.base.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class PermissionChipResources(
    val startText: Int? = null,
    val linkText: Int,
    val endText: Int? = null,
) : Parcelable {
    override fun toString(): String = "PermissionChipResources(startText=$startText, linkText=$linkText, endText=$endText)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Each optional id is written as 1 followed by the id, or as a lone 0 when it is null;
            // for example (null, 5, 7) becomes 0, 5, 1, 7.
            startText?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
            writeInt(linkText)
            endText?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    class ParcelCreator : Parcelable.Creator<PermissionChipResources> {
        override fun createFromParcel(parcel: Parcel): PermissionChipResources =
            parcel.run {
                // Arguments are evaluated left to right, so a nonzero flag is followed by reading
                // its id, which matches the layout writeToParcel produces.
                PermissionChipResources(readInt().takeIf { it != 0 }?.run { readInt() }, readInt(), readInt().takeIf { it != 0 }?.run { readInt() })
            }

        override fun newArray(size: Int): Array<PermissionChipResources?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PermissionChipResources> = ParcelCreator()
    }
}
