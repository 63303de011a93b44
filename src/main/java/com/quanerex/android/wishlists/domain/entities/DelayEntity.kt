/*
 * Carries an optional type string and an optional duration through Android parcels. The writer
 * stores type and then duration, and DelayEntityCreator reads them back in the same order.
 */
package com.quanerex.android.wishlists.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DelayEntity(
    val type: String? = null,
    val duration: Int? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DelayEntity> = DelayEntityCreator()
    }

    override fun describeContents(): Int = 0

    // The nullable duration is preceded by a 0/1 marker telling whether it is present.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString handles null itself, so type needs no presence marker, unlike duration.
        dest.writeString(this.type)
        if (this.duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.duration)
        }
    }
}

internal class DelayEntityCreator : Parcelable.Creator<DelayEntity> {
    override fun createFromParcel(parcel: Parcel): DelayEntity {
        return DelayEntity(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<DelayEntity?> {
        return arrayOfNulls(size)
    }
}
