/*
 * Holds an optional title and optional tracking data for a paste input, bound from JSON by Gson
 * and carried in a Parcel with the title first and the track second.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.hints

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.fundsmovements.dto.TrackDto

@KeepName
data class PasteInput(
    @SerializedName("title")
    val title: String?,
    @SerializedName("track")
    val track: TrackDto?
) : Parcelable {

    class PasteInputCreator : Parcelable.Creator<PasteInput> {

        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                PasteInput(
                    readString(),
                    if (readInt() == 0) null else TrackDto.CREATOR.createFromParcel(this)
                )
            }

        override fun newArray(size: Int): Array<PasteInput?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The track is preceded by an int flag, 0 when absent and 1 when present, which
        // createFromParcel reads to decide whether to build a TrackDto; the title needs no flag
        // because writeString handles null.
        with(parcel) {
            if (track == null) writeInt(0) else {
                writeInt(1)
                track.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PasteInput> = PasteInputCreator()
    }
}
