/*
 * Carries a title and an optional TrackDto, filled by Gson from the serialized names and passed
 * between Android components as a Parcelable. writeToParcel writes the title, then an int flag,
 * then the track's own fields only when the flag is 1. ContactSearchButtonCreator reads the same
 * values in the same order, so the writer and the reader must change together.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.hints

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.fundsmovements.dto.TrackDto

@KeepName
data class ContactSearchButton(
    @SerializedName("title") val title: String?,
    @SerializedName("track") val track: TrackDto?
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ContactSearchButton> = ContactSearchButtonCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The flag lets the reader know whether track data follows, and without it a null track
        // could not be told apart from the next bytes, so every later read would shift.
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}

internal class ContactSearchButtonCreator : Parcelable.Creator<ContactSearchButton> {
    override fun createFromParcel(parcel: Parcel): ContactSearchButton {
        val title = parcel.readString()

        // A leading 0 marks an absent track
        val track: TrackDto? = if (parcel.readInt() == 0) null else TrackDto.CREATOR.createFromParcel(parcel)

        return ContactSearchButton(
            title,
            track
        )
    }

    override fun newArray(size: Int): Array<ContactSearchButton?> {
        return arrayOfNulls(size)
    }
}
