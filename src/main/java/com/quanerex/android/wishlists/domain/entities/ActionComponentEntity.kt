/*
 * Holds an action's type, target, label and tracking data and flattens them into a Parcel, with
 * CREATOR rebuilding them in the same field order. Each nullable nested object is written as a 0/1
 * presence flag followed, only when 1, by that object's own parcel data, so writer and reader must
 * stay in lockstep.
 */
package com.quanerex.android.wishlists.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wishlists.domain.entities.tracks.TracksEntity

/**
 * This entity is an action button
 */
@Model
data class ActionComponentEntity(
    val type: String? = null,
    val target: String? = null,
    val label: LabelEntity? = null,
    val track: TracksEntity? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type)
            writeString(target)
            // The flag lets createFromParcel tell null from present; reordering these writes
            // without changing the reader shifts every later read.
            if (label == null) {
                writeInt(0)
            } else {
                writeInt(1)
                label.writeToParcel(this, flags)
            }
            if (track == null) {
                writeInt(0)
            } else {
                writeInt(1)
                track.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ActionComponentEntity> {
        /**
         * Reads mirror writeToParcel exactly: two strings, then flag and label, then flag and
         * track.
         */
        override fun createFromParcel(parcel: Parcel): ActionComponentEntity = ActionComponentEntity(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else LabelEntity.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) TracksEntity.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<ActionComponentEntity?> = arrayOfNulls(size)
    }
}
