/*
 * Holds a list of language strings, parceled as a single string list with no extra framing, so
 * VideoConfig can embed it directly.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class VideoConfigLanguages(
    val languages: List<String>
) : Parcelable, Serializable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(languages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoConfigLanguages> {
        override fun createFromParcel(parcel: Parcel): VideoConfigLanguages {
            // Rebuilds an ArrayList with the same strings in the same order; an empty list comes
            // back empty.
            return VideoConfigLanguages(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<VideoConfigLanguages?> {
            return arrayOfNulls(size)
        }
    }
}
