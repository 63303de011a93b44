/*
 * Carries a challenge footer's checkbox and action lists and flattens them to and from a Parcel.
 * The writer and the CREATOR have to stay mirror images. Each list goes out as a flag (0 for null,
 * 1 otherwise), then its size, then its items, so a null list comes back null and an empty list
 * comes back empty. Checkboxes are written inline by their own writer, while actions go through
 * writeParcelable.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ChallengeFooter(
    val checkbox: List<Checkbox>? = emptyList(),
    val actions: List<Action>? = emptyList()
) : Parcelable {
    override fun describeContents() = 0

    // Each list is written as a presence flag, its size and then its items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (checkbox == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(checkbox.size)
            // Checkbox writes its fields with no class header, so the reader must already know the
            // type and rebuilds each item through Checkbox.CREATOR.
            checkbox.forEach { it.writeToParcel(parcel, flags) }
        }
        if (actions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actions.size)
            // writeParcelable records the item's class before its fields, which is why the reader
            // needs a class loader to rebuild each action.
            actions.forEach { parcel.writeParcelable(it, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChallengeFooter> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ChallengeFooter {
                val checkbox = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Checkbox>(size)
                    repeat(size) { list.add(Checkbox.CREATOR.createFromParcel(parcel)) }
                    list
                }
                val actions = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Action?>(size)
                    repeat(size) { list.add(parcel.readParcelable(ChallengeFooter::class.java.classLoader)) }
                    list
                }
                // readParcelable gives nullable items, so the list is cast to List<Action> before
                // it is handed to the constructor.
                return ChallengeFooter(checkbox, actions as List<Action>?)
            }

            override fun newArray(size: Int): Array<ChallengeFooter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
