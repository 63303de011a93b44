/*
 * Holds one story as decoded from the stories response: its display timing, three optional tint
 * strings and a free-form JSON content object. Parcelable is implemented by hand, and CREATOR
 * reads the fields back in the same order that writeToParcel writes them. StoryList reuses both
 * methods to pack whole lists.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.available_stories.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class Story(
    val id: String,
    val type: String,
    val transitionTime: Int,
    val indicatorTint: String?,
    val trackTint: String?,
    val closeTint: String?,
    val content: JsonObject
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Story> {
            // Reads must follow the exact order of writeToParcel. The two non-null strings use !!,
            // so a null read at those positions throws.
            override fun createFromParcel(parcel: Parcel) = Story(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Story::class.java.classLoader) as JsonObject
            )

            override fun newArray(size: Int) = arrayOfNulls<Story>(size)
        }

        /**
         * A fixed serial version keeps the Java-serialized form matching while the class is
         * unchanged.
         */
        private const val serialVersionUID = 1L
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeInt(transitionTime)
        parcel.writeString(indicatorTint)
        parcel.writeString(trackTint)
        parcel.writeString(closeTint)
        parcel.writeValue(content)
    }
}
