/*
 * Carries a template node's text, image and color maps, its nested child nodes and a link, and
 * writes them to a Parcel in a fixed order that createFromParcel reads back in that same order.
 * Each nullable collection starts with a 0/1 presence flag, and a present one is followed by its
 * size and its entries. Child nodes are written recursively, so a whole tree round-trips.
 * Subclasses call this writeToParcel first and then append their own fields, so they depend on
 * this layout staying the same.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Open class with open properties, so that AdnTemplateDCAChild can extend it and override each
 * field.
 */
@Model
open class AdnTemplateChild(
    open val texts: Map<String, String>?,
    open val images: Map<String, String>?,
    open val colors: Map<String, String>?,
    open val items: List<AdnTemplateChild>?,
    open val link: String?
) : Parcelable, Serializable {

    override fun describeContents() = 0

    /**
     * Write order is texts, images, colors, items, link, and createFromParcel must read them in
     * exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null map writes only 0, but an empty map writes 1 and then 0, so null and empty stay
        // distinct after a round trip; for example, texts = {"title": "A"} writes 1, 1, "title",
        // "A".
        texts?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { (k, v) ->
                dest.writeString(k)
                dest.writeString(v)
            }
        } ?: dest.writeInt(0)

        images?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { (k, v) ->
                dest.writeString(k)
                dest.writeString(v)
            }
        } ?: dest.writeInt(0)

        colors?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { (k, v) ->
                dest.writeString(k)
                dest.writeString(v)
            }
        } ?: dest.writeInt(0)

        // writeParcelable records each child's class name, so a nested AdnTemplateDCAChild is
        // rebuilt as that subclass rather than as this class.
        items?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach {
                dest.writeParcelable(it, flags)
            }
        } ?: dest.writeInt(0)

        // writeString accepts null, so link needs no presence flag.
        dest.writeString(link)
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = AdnTemplateChildCreator()
    }

    class AdnTemplateChildCreator : Parcelable.Creator<AdnTemplateChild> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): AdnTemplateChild {
            // Each collection is a presence flag, then its size, then its entries
            val texts =
                if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    // Types are nullable because readString may return null, and the cast below
                    // relabels the map without checking its entries.
                    val map = LinkedHashMap<String?, String?>(size)
                    // The key is evaluated before the value, which matches the write order.
                    repeat(size) { map[source.readString()] = source.readString() }
                    map as Map<String, String>
                }
            val images =
                if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    val map = LinkedHashMap<String?, String?>(size)
                    repeat(size) { map[source.readString()] = source.readString() }
                    map as Map<String, String>
                }
            val colors =
                if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    val map = LinkedHashMap<String?, String?>(size)
                    repeat(size) { map[source.readString()] = source.readString() }
                    map as Map<String, String>
                }
            val items =
                if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    // The class loader lets readParcelable resolve the class name that
                    // writeParcelable stored for each child.
                    val list = ArrayList<AdnTemplateChild?>(size)
                    repeat(size) {
                        list.add(
                            source.readParcelable(
                                AdnTemplateChild::class.java.classLoader
                            )
                        )
                    }
                    list as List<AdnTemplateChild>
                }
            // Link is read last, just as it was written last.
            val link = source.readString()

            return AdnTemplateChild(texts, images, colors, items, link)
        }

        override fun newArray(size: Int) = arrayOfNulls<AdnTemplateChild>(size)
    }
}
