/*
 * Holds one story's id, type, transition time, three tint strings and its content, as both
 * Parcelable and Serializable. writeToParcel and StoryCreator must use the same field order, and
 * the content rebuilds itself through its own Parcelable code.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Story(
    val id: String,
    val type: String,
    val transitionTime: Int,
    val indicatorTint: String,
    val trackTint: String,
    val closeTint: String,
    val content: StoryContent
) : Parcelable, Serializable {

    override fun describeContents() = 0

    /**
     * The write order here must match the reads in StoryCreator exactly, or every later field is
     * read as the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(type)
            writeInt(transitionTime)
            writeString(indicatorTint)
            writeString(trackTint)
            writeString(closeTint)
            // writeParcelable also records the content's class, so the read side can rebuild the
            // concrete StoryContent subtype with the given class loader.
            writeParcelable(content, flags)
        }
    }

    companion object {

        private const val serialVersionUID = 1L

        @JvmField
        val CREATOR: Parcelable.Creator<Story> = StoryCreator()
    }

    class StoryCreator : Parcelable.Creator<Story> {
        /**
         * Every string read is forced non-null with !!, so a null written into any of these fields
         * throws on read.
         */
        override fun createFromParcel(parcel: Parcel) = Story(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable(Story::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<Story?> = arrayOfNulls(size)
    }
}
