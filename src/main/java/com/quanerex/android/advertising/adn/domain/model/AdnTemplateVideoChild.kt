/*
 * Carries a video child of an ad template (text, image and color maps, nested children, link,
 * click URLs, video URL, config, finished overlay and corner radius) and moves it across a Parcel.
 * writeToParcel flattens the fields in a fixed order and
 * AdnTemplateVideoChildCreator.createFromParcel reads them back in exactly that order. Adding,
 * removing or reordering a field must therefore change both sides together, or every later read is
 * misaligned. Nullable values use an int flag, while config and finishedOverlay are handed to
 * their own writeToParcel and CREATOR with no flag.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The maps, items and link are passed up to AdnTemplateChild, but this class writes and reads them
 * itself in its own parcel layout.
 */
@Model
data class AdnTemplateVideoChild(
    override val texts : Map<String, String>?,
    override val images : Map<String, String>?,
    override val colors : Map<String, String>?,
    override val items : List<AdnTemplateChild>? = emptyList(),
    override val link : String?,
    val videoClicksUrls: List<String>? = null,
    val url : String,
    val config : VideoConfig,
    val finishedOverlay : VideoFinishedOverlay,
    val cornerRadius : Int?
) : AdnTemplateChild(texts, images, colors, items, link) {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdnTemplateVideoChild> = AdnTemplateVideoChildCreator
    }

    object AdnTemplateVideoChildCreator : Parcelable.Creator<AdnTemplateVideoChild> {
        override fun createFromParcel(parcel : Parcel): AdnTemplateVideoChild {
            // Each nullable collection is preceded by a presence flag, then its size
            return AdnTemplateVideoChild(
                    texts = let {
                        // A flag of 0 yields null; any other value means a size and that many
                        // key/value string pairs follow. For example, ints 1, 1 then "title", "Hi"
                        // rebuild {title=Hi}, while 1, 0 rebuilds an empty map rather than null.
                        if (parcel.readInt() == 0) null else {
                            val size = parcel.readInt()
                            // LinkedHashMap keeps the entries in the order they were written,
                            // which is the source map's iteration order.
                            LinkedHashMap<String, String>(size).apply {
                                with(0.until(size)) {
                                    with(iterator()) {
                                        while (hasNext()) {
                                            // The index is discarded; the loop only runs size
                                            // times, and each pass consumes one key and then one
                                            // value.
                                            nextInt()
                                            this@apply.put(parcel.readString()!!, parcel.readString()!!)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    ,
                    images = let {
                        // Same flag, size and pair layout as texts.
                        if (parcel.readInt() == 0) null else {
                            val size = parcel.readInt()
                            LinkedHashMap<String, String>(size).apply {
                                with(0.until(size)) {
                                    with(iterator()) {
                                        while (hasNext()) {
                                            nextInt()
                                            this@apply.put(parcel.readString()!!, parcel.readString()!!)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    ,
                    colors = let {
                        // Same flag, size and pair layout as texts.
                        if (parcel.readInt() == 0) null else {
                            val size = parcel.readInt()
                            LinkedHashMap<String, String>(size).apply {
                                with(0.until(size)) {
                                    with(iterator()) {
                                        while (hasNext()) {
                                            nextInt()
                                            this@apply.put(parcel.readString()!!, parcel.readString()!!)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    ,
                    items = let {
                        if (parcel.readInt() == 0) null else {
                            val size = parcel.readInt()
                            ArrayList<AdnTemplateChild>(size).apply {
                                with(0.until(size)) {
                                    with(iterator()) {
                                        while (hasNext()) {
                                            nextInt()
                                            with(this@apply) {
                                                // readParcelable resolves the concrete class from
                                                // the name that writeParcelable stored, using this
                                                // class's class loader, so AdnTemplateChild subtypes
                                                // round-trip.
                                                add(parcel.readParcelable<AdnTemplateChild>(AdnTemplateVideoChild::class.java.classLoader)!!)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    ,
                    link = parcel.readString(),
                    videoClicksUrls = parcel.createStringArrayList(),
                    url = parcel.readString()!!,
                    config = VideoConfig.CREATOR.createFromParcel(parcel),
                    finishedOverlay = VideoFinishedOverlay.CREATOR.createFromParcel(parcel),
                    cornerRadius = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Used by the platform to allocate typed arrays; every element starts as null.
         */
        override fun newArray(size : Int): Array<AdnTemplateVideoChild?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Describe the kinds of special objects contained in this Parcelable instance's marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshalled by the Parcelable.
     */
    override fun describeContents(): Int = 0

    /**
     * Flatten this object in to a Parcel.
     *
     * @param parcel The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or {@code Parcelable.PARCELABLE_WRITE_RETURN_VALUE}.
     */
    override fun writeToParcel(parcel : Parcel, flags : Int) = with(parcel) {
        // A null map writes only 0; a present one writes 1, its size, then each key and value in
        // iteration order.
        texts
                ?.let { writeInt(1)
                    writeInt(it.size)
                    for (entry in it) {
                        writeString(entry.key)
                        writeString(entry.value)
                    }
                } 
                ?: writeInt(0)
        images
                ?.let { writeInt(1)
                    writeInt(it.size)
                    for (entry in it) {
                        writeString(entry.key)
                        writeString(entry.value)
                    }
                } 
                ?: writeInt(0)
        colors
                ?.let { writeInt(1)
                    writeInt(it.size)
                    for (entry in it) {
                        writeString(entry.key)
                        writeString(entry.value)
                    }
                } 
                ?: writeInt(0)
        // writeParcelable records each item's class name before its contents, so the reader can
        // rebuild the right subtype.
        items
                ?.let { writeInt(1)
                    writeInt(it.size)
                    for (item in it) {
                        writeParcelable(item, flags)
                    }
                } 
                ?: writeInt(0)
        writeString(link)
        // writeStringList stores -1 for null, which createStringArrayList turns back into null,
        // and 0 for an empty list, which comes back empty.
        writeStringList(videoClicksUrls)
        writeString(url)
        // config and finishedOverlay are written inline with no flag, so their creators must
        // consume exactly what these calls write.
        config.writeToParcel(parcel, flags)
        finishedOverlay.writeToParcel(parcel, flags)
        // For example, a radius of 8 writes ints 1 then 8, while null writes a single 0.
        cornerRadius
                ?.let { writeInt(1)
                    writeInt(it) } 
                ?: writeInt(0)
    }
}
