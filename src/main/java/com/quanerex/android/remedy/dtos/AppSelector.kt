/*
 * Holds a title, a nullable bottom-sheet flag and a list of actions, and flattens them into a
 * Parcel in a fixed order that CREATOR reads back in the same order. The flag is preceded by a
 * presence marker, and the list is written as a count followed by each action through
 * writeParcelable.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AppSelector(
    val title: String?,
    @SerializedName("open_bottom_sheet")
    val openBottomSheet: Boolean?,
    val actions: List<Action> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // A leading 0 marks a null value, a leading 1 is followed by the value
        if (openBottomSheet == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (openBottomSheet) 1 else 0)
        }
        // The count tells createFromParcel how many actions to read; an empty list writes 0 and
        // reads none.
        dest.writeInt(actions.size)
        for (action in actions) {
            dest.writeParcelable(action, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppSelector> {
            override fun createFromParcel(parcel: Parcel): AppSelector {
                val title = parcel.readString()
                // Consumes the marker first, then reads the flag only when the marker is nonzero,
                // mirroring writeToParcel. A stored false (1, 0) therefore comes back as false,
                // not null.
                val openBottomSheet = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val size = parcel.readInt()
                val actions = ArrayList<Action?>(size)
                repeat(size) {
                    actions.add(parcel.readParcelable<Action>(AppSelector::class.java.classLoader))
                }
                @Suppress("UNCHECKED_CAST")
                return AppSelector(
                    title,
                    openBottomSheet,
                    actions as List<Action>
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<AppSelector>(size)
        }
    }
}
