package com.quanerex.android.engagement_component.components.deeplinklist.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Gathers all info necessary to build an irregular text
 * @property text the text itself
 * @property textSize size of the text
 * @property textColor color of the text
 * @property textWeight weight of the text
 */
@Model
data class DeeplinkListTextDto(

    val text: String? = null,

    val textSize: String? = null,

    val textColor: String? = null,

    val textWeight: String? = null

) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes four strings in a fixed order with no presence flags. writeString already records
     * null, so each field comes back as null or its value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(textSize)
        dest.writeString(textColor)
        dest.writeString(textWeight)
    }

    class DeeplinkListTextDtoCreator : Parcelable.Creator<DeeplinkListTextDto> {

        /**
         * Reads must follow the write order exactly. All four are strings, so swapping two lines
         * would silently swap values.
         */
        override fun createFromParcel(parcel: Parcel): DeeplinkListTextDto {
            val text: String? = parcel.readString()
            val textSize: String? = parcel.readString()
            val textColor: String? = parcel.readString()
            val textWeight: String? = parcel.readString()

            return DeeplinkListTextDto(text, textSize, textColor, textWeight)
        }

        override fun newArray(size: Int): Array<DeeplinkListTextDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeeplinkListTextDto> = DeeplinkListTextDtoCreator()
    }
}
