/*
 * Models a feed context with no data of its own, built with a null value for FeedContextDTO.
 */
package com.quanerex.android.recommendations_combo.recommendations.feed.data.datasources.remote.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class UnknownFeedContextDTO : FeedContextDTO(null) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnknownFeedContextDTO> {
            override fun createFromParcel(parcel: Parcel): UnknownFeedContextDTO {
                // The value is thrown away, but reading it consumes the int that writeToParcel
                // wrote, keeping the parcel position correct.
                parcel.readInt()
                return UnknownFeedContextDTO()
            }

            override fun newArray(size: Int): Array<UnknownFeedContextDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
