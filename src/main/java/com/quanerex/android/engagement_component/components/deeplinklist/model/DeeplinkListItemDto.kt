/*
 * Describes one deeplink list entry: a styled label, a deeplink string, accessibility text and a
 * tracking event. It is parsed from JSON and copied through an Android Parcel, with writeToParcel
 * and the nested creator using the same field order.
 */
package com.quanerex.android.engagement_component.components.deeplinklist.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.engagement_component.commons.model.TrackDto

@Model
data class DeeplinkListItemDto(

    val label: DeeplinkListTextDto? = null,

    val deeplink: String? = null,

    @SerializedName("accessibility_text")
    val accessibilityText: String? = null,

    @SerializedName("track_event")
    val trackEvent: TrackDto? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag 1 or 0 marks whether the label's fields follow, so a missing label writes no
        // strings.
        label?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: kotlin.run {
            dest.writeInt(0)
        }

        dest.writeString(deeplink)
        dest.writeString(accessibilityText)
        // trackEvent uses Java serialization rather than Parcelable, and a null value is read back
        // as null.
        dest.writeSerializable(trackEvent)
    }

    class DeeplinkListItemDtoCreator : Parcelable.Creator<DeeplinkListItemDto> {

        override fun createFromParcel(parcel: Parcel): DeeplinkListItemDto {
            val label: DeeplinkListTextDto? =
                if (parcel.readInt() != 0) DeeplinkListTextDto.CREATOR.createFromParcel(parcel) else null
            val deeplink: String? = parcel.readString()
            val accessibilityText = parcel.readString()
            // The nullable cast lets a null trackEvent come back without throwing.
            val trackEvent = parcel.readSerializable() as TrackDto?
            return DeeplinkListItemDto(label, deeplink, accessibilityText, trackEvent)
        }

        override fun newArray(size: Int): Array<DeeplinkListItemDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeeplinkListItemDto> = DeeplinkListItemDtoCreator()
    }
}
