/*
 * Holds three optional Track values and makes them Parcelable by hand, writing each one as a
 * Serializable, which requires Track to implement Serializable.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.cardsengagement.commons.model.Track
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TrackReAuth(
    val request: Track?,
    val success: Track?,
    val error: Track?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The order here is request, success, error, and createFromParcel reads back in that same
     * order, so reordering only one side swaps the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(request)
        dest.writeSerializable(success)
        dest.writeSerializable(error)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackReAuth> = object : Parcelable.Creator<TrackReAuth> {
            // Each read is cast to Track?, so a track written as null comes back as null.
            override fun createFromParcel(parcel: Parcel) = TrackReAuth(
                parcel.readSerializable() as Track?, parcel.readSerializable() as Track?,
                parcel.readSerializable() as Track?
            )

            override fun newArray(i: Int): Array<TrackReAuth?> = arrayOfNulls(i)
        }
    }
}
