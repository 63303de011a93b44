/*
 * Adds click URLs and optional highlight, sold-quantity, price, reviews and seller objects to a
 * template child, and extends the parent's parcel layout. writeToParcel first writes the base
 * fields through super and then appends the extra fields. The creator repeats the base read
 * sequence inline, so any change to the parent's layout must also be made here. Each nested object
 * sits behind a 0/1 flag and is written and read through its own writeToParcel and CREATOR.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Overridden constructor properties are passed straight to the superclass, and as a data class its
 * equals, hashCode and copy cover all eleven properties.
 */
@Model
data class AdnTemplateDCAChild(
    override val texts: Map<String, String>?,
    override val images: Map<String, String>?,
    override val colors: Map<String, String>?,
    override val items: List<AdnTemplateChild>? = emptyList(),
    override val link: String?,
    val clickUrls: List<String>? = null,
    val dod: Highlight? = null,
    val soldQuantity: SoldQuantity? = null,
    val price: Price?,
    val reviews: Reviews?,
    val seller: Seller? = null
) : AdnTemplateChild(texts, images, colors, items, link), Parcelable {

    override fun describeContents() = 0

    /**
     * super has to come first because the creator reads the base fields before the extra ones.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // writeStringList paired with createStringArrayList keeps a null list null.
        dest.writeStringList(clickUrls)
        // Nested objects are written inline rather than with writeParcelable, so no class name is
        // stored, and the reader must call the matching CREATOR directly after reading the flag.
        dod?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        soldQuantity?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        price?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        reviews?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        seller?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = AdnTemplateDCAChildCreator()
    }

    class AdnTemplateDCAChildCreator : Parcelable.Creator<AdnTemplateDCAChild> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): AdnTemplateDCAChild {
            // Each collection is a presence flag, then its size, then its entries
            val texts =
                if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    val map = LinkedHashMap<String?, String?>(size)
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
                    val list = ArrayList<AdnTemplateChild?>(size)
                    repeat(size) {
                        list.add(
                            source.readParcelable(
                                AdnTemplateDCAChild::class.java.classLoader
                            )
                        )
                    }
                    list as List<AdnTemplateChild>
                }
            val link = source.readString()
            // Extra fields start right after link, in the same order writeToParcel used.
            val clickUrls = source.createStringArrayList()
            // A nonzero flag hands the following bytes to Highlight.CREATOR, which must consume
            // exactly what Highlight.writeToParcel wrote, or every later read shifts.
            val dod = if (source.readInt() != 0) Highlight.CREATOR.createFromParcel(source) else null
            val soldQuantity = if (source.readInt() != 0) SoldQuantity.CREATOR.createFromParcel(source) else null
            val price = if (source.readInt() != 0) Price.CREATOR.createFromParcel(source) else null
            val reviews = if (source.readInt() != 0) Reviews.CREATOR.createFromParcel(source) else null
            val seller = if (source.readInt() != 0) Seller.CREATOR.createFromParcel(source) else null

            // Every argument is passed explicitly, so the items default of emptyList never applies
            // here, and a null list that was written stays null.
            return AdnTemplateDCAChild(
                texts,
                images,
                colors,
                items,
                link,
                clickUrls,
                dod,
                soldQuantity,
                price,
                reviews,
                seller
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AdnTemplateDCAChild>(size)
    }
}
