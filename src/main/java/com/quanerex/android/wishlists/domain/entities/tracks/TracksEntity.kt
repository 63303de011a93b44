/*
 * Wraps an optional tracking event (JSON key melidata_event through Gson) and parcels it behind a
 * one-int presence flag. When the event is present, its own fields follow the flag directly, so
 * this type's parcel layout is the flag followed by the event's layout.
 */
package com.quanerex.android.wishlists.domain.entities.tracks

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TracksEntity(
    @SerializedName("melidata_event") val melidataEvent: MelidataEventEntity? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TracksEntity> = object : Parcelable.Creator<TracksEntity> {
            override fun createFromParcel(parcel: Parcel): TracksEntity {
                return TracksEntity(
                    if (parcel.readInt() == 0) null else MelidataEventEntity.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<TracksEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return "TracksEntity(melidataEvent=$melidataEvent)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (melidataEvent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            melidataEvent.writeToParcel(dest, flags)
        }
    }
}
