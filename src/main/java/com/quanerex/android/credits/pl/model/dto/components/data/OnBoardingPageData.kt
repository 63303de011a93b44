/*
 * Holds the text, image, colour, buttons and tracking of one onboarding page, and writes them into
 * an Android Parcel that is rebuilt through CREATOR. The five strings go first, then the button
 * map, then the track, and a reader has to follow that exact order.
 */
package com.quanerex.android.credits.pl.model.dto.components.data

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.OnBoardingButtonComponent
import com.quanerex.android.fluxclient.model.entities.track.Track

@Model
data class OnBoardingPageData(
    val title: String?,
    val image: String?,
    val body: String?,
    val subtitle: String?,
    val backgroundColor: String?,
    val actions: Map<String, OnBoardingButtonComponent>?,
    val track: Track?
) : BaseComponentData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(image)
        dest.writeString(body)
        dest.writeString(subtitle)
        dest.writeString(backgroundColor)

        // Entries carry no per-value null flag because the map's values are non-null. The layout
        // is 1, the size, then key and button pairs in the map's iteration order, and a null map
        // writes only 0.
        actions?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for ((key, value) in it) {
                dest.writeString(key)
                value.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)

        // writeParcelable also records the object's class, so a null or any Parcelable track fits
        // in this slot.
        dest.writeParcelable(track, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnBoardingPageData> = OnBoardingPageDataCreator()
    }

    override fun toString(): String {
        return "OnBoardingPageData(" +
                "title=" + title +
                ", image=" + image +
                ", body=" + body +
                ", subtitle=" + subtitle +
                ", backgroundColor=" + backgroundColor +
                ", actions=" + actions +
                ", track=" + track +
                ')'
    }
}
