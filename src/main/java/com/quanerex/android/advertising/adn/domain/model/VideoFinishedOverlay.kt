/*
 * Holds the texts, link and tracking URL lists for a finished video, and flattens them into an
 * Android Parcel or through Java serialization. writeToParcel and ParcelCreator.createFromParcel
 * must write and read the same fields in the same order, because the parcel carries no field
 * names.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.util.LinkedHashMap

@Model
data class VideoFinishedOverlay(
    val texts: Map<String, String>?,
    val link: String?,
    val printUrls: List<String>? = null,
    val viewableUrl: List<String>? = null,
    val clickUrls: List<String>? = null
) : Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoFinishedOverlay> = ParcelCreator()
    }

    override fun describeContents() = 0

    /**
     * Fields are read back in exactly this order, so adding or reordering a field means changing
     * both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The 1 or 0 flag keeps a null map apart from an empty one: an empty map writes 1 then 0
        // and reads back as empty.
        if (texts != null) {
            dest.writeInt(1)
            dest.writeInt(texts.size)
            texts.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        } else {
            dest.writeInt(0)
        }

        dest.writeString(this.link)
        // A null list comes back as null through createStringArrayList.
        dest.writeStringList(this.printUrls)
        dest.writeStringList(this.viewableUrl)
        dest.writeStringList(this.clickUrls)
    }

    class ParcelCreator : Parcelable.Creator<VideoFinishedOverlay> {
        override fun createFromParcel(source: Parcel): VideoFinishedOverlay {
            // A presence flag, then the entry count, then alternating keys and values
            @Suppress("UNCHECKED_CAST")
            val texts = when (source.readInt()) {
                0 -> null
                else -> {
                    val size = source.readInt()
                    LinkedHashMap<String?, String?>(size).apply {
                        var count = 0
                        // Reads exactly size pairs, so for size 2 it consumes four strings.
                        while (count != size) {
                            put(source.readString(), source.readString())
                            count++
                        }
                    }
                }
            } as Map<String, String>?

            val link = source.readString()
            val printUrls = source.createStringArrayList()
            val viewUrls = source.createStringArrayList()
            val clickUrls = source.createStringArrayList()
            return VideoFinishedOverlay(texts, link, printUrls, viewUrls, clickUrls)
        }

        override fun newArray(size: Int): Array<VideoFinishedOverlay?> = arrayOfNulls(size)
    }
}
