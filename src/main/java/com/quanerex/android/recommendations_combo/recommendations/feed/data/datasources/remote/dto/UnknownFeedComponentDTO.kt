/*
 * Models a feed component that carries no data of its own and passes a null id to
 * FeedComponentDTO.
 */
package com.quanerex.android.recommendations_combo.recommendations.feed.data.datasources.remote.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class UnknownFeedComponentDTO : FeedComponentDTO(null) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The single int written here is read and discarded by createFromParcel, and the two must
        // stay paired so later reads from the parcel line up.
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnknownFeedComponentDTO> {
            override fun createFromParcel(parcel: Parcel): UnknownFeedComponentDTO {
                parcel.readInt()
                return UnknownFeedComponentDTO()
            }

            override fun newArray(size: Int): Array<UnknownFeedComponentDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
