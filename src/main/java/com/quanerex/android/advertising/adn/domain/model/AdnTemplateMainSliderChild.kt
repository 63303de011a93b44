/*
 * Holds one child entry of a main slider template: text, image and color maps, nested children, a
 * link, tracking URL lists, a tracking map, a source and a picture. writeToParcel flattens these
 * fields in a fixed order, and the nested creator reads them back in exactly that order. The two
 * must change together, because the parcel carries no field tags and any mismatch shifts every
 * later read. The companion CREATOR exposes that creator, which is where Android's Parcelable
 * mechanism looks for it.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.collections.emptyList

@Model
data class AdnTemplateMainSliderChild(
    override val texts: Map<String, String>?,
    override val images: Map<String, String>?,
    override val colors: Map<String, String>?,
    override val items: List<AdnTemplateChild>? = emptyList(),
    override val link: String?,
    val printUrls: List<String>? = null,
    val delayedPrintUrls: List<String>? = null,
    val clickUrls: List<String>? = null,
    val viewUrls: List<String>? = null,
    val source: String?,
    val track: Map<String, Any>? = null,
    val picture: String?
) : AdnTemplateChild(texts, images, colors, items, link), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, texts = {"title" to "Sale"} is written as 1, 1, "title", "Sale", and texts =
     * null is written as a single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable collection is preceded by a presence flag (0 = null, 1 = present) and its size
        val texts = this.texts
        if (texts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(texts.size)
            for ((key, value) in texts) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        val images = this.images
        if (images == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(images.size)
            for ((key, value) in images) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        val colors = this.colors
        if (colors == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(colors.size)
            for ((key, value) in colors) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        val items = this.items
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            for (item in items) {
                // Each child must also implement Parcelable; otherwise this cast throws
                // ClassCastException while writing.
                dest.writeParcelable(item as Parcelable, flags)
            }
        }
        dest.writeString(link)
        // Parcel encodes a null list with a length of -1, and createStringArrayList turns that
        // back into null, so null and empty lists stay distinct.
        dest.writeStringList(printUrls)
        dest.writeStringList(delayedPrintUrls)
        dest.writeStringList(clickUrls)
        dest.writeStringList(viewUrls)
        dest.writeString(source)
        val track = this.track
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(track.size)
            for ((key, value) in track) {
                dest.writeString(key)
                // writeValue accepts only types that Parcel knows, such as strings, boxed
                // primitives, lists, maps, Parcelable and Serializable; any other value throws
                // while writing.
                dest.writeValue(value)
            }
        }
        dest.writeString(picture)
    }

    class MainSliderChildCreator : Parcelable.Creator<AdnTemplateMainSliderChild> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AdnTemplateMainSliderChild {
            // Reads mirror the write order; a leading 0 means the map was null, and any other
            // value is followed by the entry count.
            val texts: LinkedHashMap<String?, String?>?
            if (parcel.readInt() == 0) {
                texts = null
            } else {
                val size = parcel.readInt()
                // LinkedHashMap keeps entries in the order they were written, which is the
                // iteration order of the source map.
                texts = LinkedHashMap(size)
                for (i in 0 until size) {
                    // The indexed assignment evaluates its key argument before the value, so each
                    // pair is read key first, matching the write.
                    texts[parcel.readString()] = parcel.readString()
                }
            }
            val images: LinkedHashMap<String?, String?>?
            if (parcel.readInt() == 0) {
                images = null
            } else {
                val size = parcel.readInt()
                images = LinkedHashMap(size)
                for (i in 0 until size) {
                    images[parcel.readString()] = parcel.readString()
                }
            }
            val colors: LinkedHashMap<String?, String?>?
            if (parcel.readInt() == 0) {
                colors = null
            } else {
                val size = parcel.readInt()
                colors = LinkedHashMap(size)
                for (i in 0 until size) {
                    colors[parcel.readString()] = parcel.readString()
                }
            }
            val items: ArrayList<Parcelable?>?
            if (parcel.readInt() == 0) {
                items = null
            } else {
                val size = parcel.readInt()
                items = ArrayList(size)
                for (i in 0 until size) {
                    // This class's loader is passed so that concrete child Parcelable classes can
                    // be resolved while reading.
                    items.add(parcel.readParcelable(AdnTemplateMainSliderChild::class.java.classLoader))
                }
            }
            val link = parcel.readString()
            val printUrls = parcel.createStringArrayList()
            val delayedPrintUrls = parcel.createStringArrayList()
            val clickUrls = parcel.createStringArrayList()
            val viewUrls = parcel.createStringArrayList()
            val source = parcel.readString()
            val track: LinkedHashMap<String?, Any?>?
            if (parcel.readInt() == 0) {
                track = null
            } else {
                val size = parcel.readInt()
                track = LinkedHashMap(size)
                for (i in 0 until size) {
                    // readValue restores each value using the type marker written by writeValue.
                    track[parcel.readString()] =
                        parcel.readValue(AdnTemplateMainSliderChild::class.java.classLoader)
                }
            }
            val picture = parcel.readString()
            // These generic casts are unchecked because of type erasure, so the nullable keys and
            // values read from the parcel are not verified here.
            return AdnTemplateMainSliderChild(
                texts as Map<String, String>?,
                images as Map<String, String>?,
                colors as Map<String, String>?,
                items as List<AdnTemplateChild>?,
                link,
                printUrls,
                delayedPrintUrls,
                clickUrls,
                viewUrls,
                source,
                track as Map<String, Any>?,
                picture
            )
        }

        override fun newArray(size: Int): Array<AdnTemplateMainSliderChild?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdnTemplateMainSliderChild> = MainSliderChildCreator()
    }
}
