/*
 * Wraps an Int as a Parcelable value class that names four bottom sheet states: 0 is Collapsed, 1
 * is Expanded, 2 is PartiallyExpanded and 3 is InitiallyExpanded. The Int is written to a Parcel
 * and read back unchanged, and toString maps it to the state name.
 */
package com.quanerex.android.andes.components.bottomsheet.state

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmInline

@JvmInline
value class AndesBottomSheetStateValue private constructor(val stateValue: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AndesBottomSheetStateValue> =
            object : Parcelable.Creator<AndesBottomSheetStateValue> {
                // A parcel can hold any Int, not only the four named values, so toString prints
                // Unknown for values outside 0–3, such as 7.
                override fun createFromParcel(parcel: Parcel) = AndesBottomSheetStateValue(parcel.readInt())

                override fun newArray(size: Int) = arrayOfNulls<AndesBottomSheetStateValue>(size)
            }

        val Collapsed = AndesBottomSheetStateValue(0)

        val Expanded = AndesBottomSheetStateValue(1)

        val PartiallyExpanded = AndesBottomSheetStateValue(2)

        val InitiallyExpanded = AndesBottomSheetStateValue(3)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(stateValue)
    }

    override fun toString(): String = when (stateValue) {
        0 -> "Collapsed"
        1 -> "Expanded"
        2 -> "PartiallyExpanded"
        3 -> "InitiallyExpanded"
        else -> "Unknown"
    }
}
