/*
 * Wraps VideoConfigLanguages for parceling and serialization. writeToParcel writes no fields of
 * its own and hands the Parcel straight to the wrapped object.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class VideoConfig(
    val configLanguages: VideoConfigLanguages
) : Parcelable, Serializable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        configLanguages.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoConfig> {
        override fun createFromParcel(parcel: Parcel): VideoConfig {
            // Reads with VideoConfigLanguages.CREATOR and no presence flag, matching the write;
            // configLanguages is non-null, so a flag is never needed.
            return VideoConfig(
                VideoConfigLanguages.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<VideoConfig?> {
            return arrayOfNulls(size)
        }
    }
}
