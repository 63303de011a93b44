/*
 * Holds one page of a recommendations feed, meaning its components, paging counters, tracking
 * data, placement and location maps, print URLs and display settings, and serializes it to an
 * Android Parcel. writeToParcel writes the fields in a fixed order, and
 * FeedCreator.createFromParcel reads them back in that same order, so both must change together.
 * Nullable values are prefixed by an int flag (0 for null, 1 for present), and collections by
 * their size.
 */
package com.quanerex.android.recommendations_combo.recommendations.feed.domain.entities

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.recommendations_combo.recommendations.feed.data.datasources.remote.dto.MeliDataTrackDTO
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.entities.components.FeedComponent

import java.util.HashMap

@Model
data class Feed(
    val feedId: String? = null,
    val rcount: String = "0",
    val nextRcount: String? = null,
    val components: List<FeedComponent> = emptyList(),
    val trackPage: MeliDataTrackDTO? = null,
    val trackView: MeliDataTrackDTO? = null,
    val placement: HashMap<String, Any> = hashMapOf(),
    val location: HashMap<String, Any> = hashMapOf(),
    val printsUrls: List<PrintUrl> = emptyList(),
    val viewType: ViewType = ViewType.LIST,
    val paginationThreshold: Int? = null,
    val enabled: Boolean? = null,
    val internationalContext: String? = null

) : Parcelable {
    fun hasComponents(): Boolean {
        return components.isNotEmpty()
    }

    /**
     * Requires both an id and at least one component.
     */
    fun isValid(): Boolean {
        return hasComponents() && feedId != null
    }

    /**
     * Missing ids become "N/A"; placement and location are copied into read-only maps.
     */
    fun toMap(): Map<String, Any> = mapOf(
        Pair("feed_id", feedId ?: "N/A"),
        Pair("rcount", rcount),
        Pair("next_rcount", nextRcount ?: "N/A"),
        Pair("placement", placement.toMap()),
        Pair("location", location.toMap()),
    )

    companion object {
        // @JvmField makes CREATOR a static Java field, which is where Android's Parcelable lookup
        // expects it.
        @JvmField
        val CREATOR: Parcelable.Creator<Feed> = FeedCreator()
    }

    class FeedCreator : Parcelable.Creator<Feed> {

        override fun createFromParcel(parcel: Parcel): Feed {
            val feedId = parcel.readString()
            val rcount = parcel.readString()!!
            val nextRcount = parcel.readString()
            val components = mutableListOf<FeedComponent>()
            // The leading int is the element count written by writeToParcel.
            repeat(parcel.readInt()) {
                components.add(parcel.readParcelable<FeedComponent>(Feed::class.java.classLoader)!!)
            }
            // A 0 flag means null with no body following; otherwise the DTO reads its own fields.
            val trackPage =
                if (parcel.readInt() == 0) null else MeliDataTrackDTO.CREATOR.createFromParcel(parcel)
            val trackPageView =
                if (parcel.readInt() == 0) null else MeliDataTrackDTO.CREATOR.createFromParcel(parcel)
            val placement = HashMap<String, Any>().apply {
                repeat(parcel.readInt()) {
                    // Each entry is a key string followed by a typed value; the !! matches the
                    // map's non-null value type.
                    put(parcel.readString()!!, parcel.readValue(Feed::class.java.classLoader)!!)
                }
            }
            val location = HashMap<String, Any>().apply {
                repeat(parcel.readInt()) {
                    put(parcel.readString()!!, parcel.readValue(Feed::class.java.classLoader)!!)
                }
            }
            val printsUrls = mutableListOf<PrintUrl>()
            repeat(parcel.readInt()) {
                printsUrls.add(PrintUrl.CREATOR.createFromParcel(parcel))
            }

            // The view type is stored by constant name, so renaming a ViewType constant breaks
            // valueOf for parcels written under the old name.
            val viewType = ViewType.valueOf(parcel.readString()!!)

            // Arguments are evaluated left to right, so each flag is read before its value: a
            // paginationThreshold of 20 arrives as 1 then 20, and null arrives as a lone 0.
            return Feed(
                feedId,
                rcount,
                nextRcount,
                components,
                trackPage,
                trackPageView,
                placement,
                location,
                printsUrls,
                viewType,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Feed?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the layout that createFromParcel depends on; a new field needs a write
     * here and a read at the same position there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(feedId)
        dest.writeString(rcount)
        dest.writeString(nextRcount)
        dest.writeInt(components.size)
        components.forEach {
            // writeParcelable also records the class name, so readParcelable can rebuild the
            // concrete component type.
            dest.writeParcelable(it as Parcelable, flags)
        }
        if (trackPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            trackPage.writeToParcel(dest, flags)
        }

        if (trackView == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            trackView.writeToParcel(dest, flags)
        }
        dest.writeInt(placement.size)
        placement.forEach { (i, any) ->
            dest.writeString(i)
            dest.writeValue(any)
        }

        dest.writeInt(location.size)
        location.forEach { (i, any) ->
            dest.writeString(i)
            dest.writeValue(any)
        }
        dest.writeInt(printsUrls.size)
        printsUrls.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(viewType.name)

        if (paginationThreshold == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(paginationThreshold)
        }

        if (enabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // true is written as 1, 1 and false as 1, 0; the reader restores the value via != 0.
            dest.writeInt(if (enabled) 1 else 0)
        }

        dest.writeString(internationalContext)
    }
}
