/*
 * Describes one challenge and flattens it into a Parcel in a fixed field order: strings first,
 * then a presence flag and optional progress, then the event map, then the last two strings.
 * ChallengeCreator must read the fields back in this same order.
 */
package com.quanerex.android.seller_home_section.gamification.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Challenge(
    val id: String,
    val icon: String,
    val title: String,
    val description: String,
    val link: String,
    val progress: Progress?,
    val eventData: Map<String, Any>,
    val accessibility: String,
    val sectionId: String
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(icon)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(link)
        // A lone 0 stands for null progress, while a 1 is followed by Progress's own six fields,
        // so the reader checks this flag first.
        if (progress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            progress.writeToParcel(dest, flags)
        }
        // Map is written as its size followed by each key and value
        dest.writeInt(eventData.size)
        val it = eventData.iterator()
        while (it.hasNext()) {
            val value = it.next()
            dest.writeString(value.key)
            // writeValue tags each value with its type, and a value of a type Parcel cannot write
            // makes it throw.
            dest.writeValue(value.value)
        }
        dest.writeString(accessibility)
        dest.writeString(sectionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Challenge> = ChallengeCreator()
    }
}
