/*
 * Wraps the stories list and makes it Parcelable. writeToParcel writes a count and then each Story
 * in turn. CREATOR reads that count and rebuilds the same number of stories with Story's CREATOR,
 * so both sides must stay in step.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.available_stories.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class StoryList(
    val stories: List<Story>,
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoryList> {
            override fun createFromParcel(parcel: Parcel): StoryList {
                // The count comes first. For an empty list it is 0, and the loop adds nothing.
                val size = parcel.readInt()
                val list = ArrayList<Story>(size)
                for (i in 0 until size) {
                    list.add(Story.CREATOR.createFromParcel(parcel))
                }
                return StoryList(list)
            }

            override fun newArray(size: Int) = arrayOfNulls<StoryList>(size)
        }

        private const val serialVersionUID = 1L
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stories.size)
        for (story in stories) {
            // Each story is written inline with no class name before it, which lets Story.CREATOR
            // read it back directly.
            story.writeToParcel(parcel, flags)
        }
    }
}
