/*
 * Holds an optional styled title and an accessibility string for a deeplink list header, and
 * copies them to and from an Android Parcel through the nested creator exposed as CREATOR.
 */
package com.quanerex.android.engagement_component.components.deeplinklist.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Contains deeplink list header model
 */
@Model
data class DeeplinkListHeaderDto(

    val title: DeeplinkListTextDto? = null,

    val accessibilityText: String? = null

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading int flag, 1 or 0, tells the reader whether the title's fields follow.
        title?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: kotlin.run {
            dest.writeInt(0)
        }
        dest.writeString(accessibilityText)
    }

    class DeeplinkListHeaderDtoCreator : Parcelable.Creator<DeeplinkListHeaderDto> {

        override fun createFromParcel(parcel: Parcel): DeeplinkListHeaderDto {
            // Reads in exactly the order writeToParcel wrote: the flag, then the title, then the
            // accessibility text.
            val title: DeeplinkListTextDto? =
                if (parcel.readInt() != 0) DeeplinkListTextDto.CREATOR.createFromParcel(parcel) else null
            val accessibilityText = parcel.readString()
            return DeeplinkListHeaderDto(title, accessibilityText)
        }

        override fun newArray(size: Int): Array<DeeplinkListHeaderDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeeplinkListHeaderDto> = DeeplinkListHeaderDtoCreator()
    }
}
