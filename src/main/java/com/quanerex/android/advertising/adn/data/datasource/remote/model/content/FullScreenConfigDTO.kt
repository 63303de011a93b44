/*
 * Holds full-screen ad settings read from JSON: a content id, a video duration and several timing
 * values kept as strings. It is made Parcelable by hand. writeToParcel and
 * ParcelCreator.createFromParcel must handle the same fields in the same order, because a Parcel
 * has no field names.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FullScreenConfigDTO(
    @SerializedName("contentid") val contentId: String?                   = null,
    @SerializedName("videoduration") val duration: Int?                   = null,
    @SerializedName("time_to_fetch") val timeToFetch: String?             = null,
    @SerializedName("time_to_fetch_post_splash") val timeToFetchPostSplash: String? = null,
    @SerializedName("time_to_fetch_post_error") val timeToFetchPostError: String?  = null,
    @SerializedName("preload_timeout") val preloadTimeout: String?        = null,
    @SerializedName("show_ads_timeout") val showAdsTimeout: String?      = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contentId)
        // The nullable Int is written as a flag, 0 for null or 1 followed by the value, so a
        // duration of 30 becomes the ints 1 and 30.
        if (duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(duration)
        }
        dest.writeString(timeToFetch)
        dest.writeString(timeToFetchPostSplash)
        dest.writeString(timeToFetchPostError)
        dest.writeString(preloadTimeout)
        dest.writeString(showAdsTimeout)
    }

    class ParcelCreator : Parcelable.Creator<FullScreenConfigDTO> {
        override fun createFromParcel(source: Parcel) = FullScreenConfigDTO(
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
        )

        override fun newArray(size: Int): Array<FullScreenConfigDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable machinery looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FullScreenConfigDTO> = ParcelCreator()
    }
}
