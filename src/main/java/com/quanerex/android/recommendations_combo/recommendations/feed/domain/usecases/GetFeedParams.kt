/*
 * Holds the parameters for a feed request and converts them in two ways: toMap flattens them into
 * a snake_case map with placeholders for missing values, and the Parcelable methods write the
 * fields out and rebuild them one by one. writeToParcel and GetFeedParamsCreator.createFromParcel
 * share a positional layout with no field tags, so the reader must read values in exactly the
 * order the writer wrote them. A field added, removed or moved on one side must be changed the
 * same way on the other. Map values travel through Parcel.writeValue and readValue, so each value
 * must be a type Parcel supports.
 */
package com.quanerex.android.recommendations_combo.recommendations.feed.domain.usecases

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.common.RetryType

/**
 * As a data class, equals, hashCode and copy cover all fifteen constructor properties, and the
 * maps and lists compare by content.
 */
@Model
data class GetFeedParams(
    val site: String,
    val feedId: String? = null,
    val rcount: String,
    val placement: HashMap<String, Any> = HashMap(),
    val location: HashMap<String, Any> = HashMap(),
    val currentPageItemsDisplayInfo: List<HashMap<String, Any>> = listOf(),
    val currentPageExternalComponentsDisplayInfo: List<HashMap<String, Any>> = listOf(),
    val displayedAds: List<HashMap<String, Any>>? = listOf(),
    val displayedComponents: List<HashMap<String, Any>>? = listOf(),
    val displayedListings: List<HashMap<String, Any>>? = listOf(),
    val zipCode: String? = null,
    val userActions: List<HashMap<String, Any>>? = listOf(),
    val retry: RetryType? = null,
    val tabbarRedesignEnabled: Boolean = false,
    val internationalContext: String? = null
) : Parcelable {

    /**
     * Null scalars become the string "N/A" and null lists become empty lists, so all thirteen keys
     * are present with non-null values. For example, feedId = null and retry = null give "feed_id"
     * to "N/A" and "retry" to "N/A". tabbarRedesignEnabled and internationalContext are not
     * included. Each HashMap is copied with toMap, so later changes to the source maps do not
     * reach the result.
     */
    fun toMap() = mapOf(
        "site" to site,
        "feed_id" to (feedId ?: "N/A"),
        "rcount" to rcount,
        "placement" to placement.toMap(),
        "location" to location.toMap(),
        "current_page_items_display_info" to currentPageItemsDisplayInfo.map { it.toMap() },
        "current_page_components_display_info" to currentPageExternalComponentsDisplayInfo.map { it.toMap() },
        "displayed_ads" to (displayedAds?.map { it.toMap() } ?: emptyList()),
        "displayed_components" to (displayedComponents?.map { it.toMap() } ?: emptyList()),
        "displayed_listings" to (displayedListings?.map { it.toMap() } ?: emptyList()),
        "zip_code" to (zipCode ?: "N/A"),
        "user_actions" to (userActions?.map { it.toMap() } ?: emptyList()),
        "retry" to (retry?.value ?: "N/A")
    )

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    // Maps are written as their size followed by key/value pairs; nullable lists are preceded by a presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The reader asserts site and rcount with !!, so they must be non-null here. feedId may be
        // null, and writeString records that as a null marker.
        dest.writeString(site)
        dest.writeString(feedId)
        dest.writeString(rcount)
        // Entries are written in the HashMap's iteration order, which is unspecified but harmless
        // because the reader puts each key back into a map.
        dest.writeInt(placement.size)
        for (entry in placement) {
            dest.writeString(entry.key)
            dest.writeValue(entry.value)
        }
        dest.writeInt(location.size)
        for (entry in location) {
            dest.writeString(entry.key)
            dest.writeValue(entry.value)
        }
        // This list is non-nullable, so its size is written without the presence flag that
        // displayedAds gets below.
        dest.writeInt(currentPageItemsDisplayInfo.size)
        for (map in currentPageItemsDisplayInfo) {
            dest.writeInt(map.size)
            for (entry in map) {
                dest.writeString(entry.key)
                dest.writeValue(entry.value)
            }
        }
        dest.writeInt(currentPageExternalComponentsDisplayInfo.size)
        for (map in currentPageExternalComponentsDisplayInfo) {
            dest.writeInt(map.size)
            for (entry in map) {
                dest.writeString(entry.key)
                dest.writeValue(entry.value)
            }
        }
        // Writing a flag of 1 before the size keeps an empty list distinct from null. An empty
        // list writes 1, 0 and comes back empty, while null writes only 0 and comes back null. For
        // example, listOf(hashMapOf("id" to 5)) writes 1, 1, 1, "id", then 5 via writeValue.
        if (displayedAds != null) {
            dest.writeInt(1)
            dest.writeInt(displayedAds.size)
            for (map in displayedAds) {
                dest.writeInt(map.size)
                for (entry in map) {
                    dest.writeString(entry.key)
                    dest.writeValue(entry.value)
                }
            }
        } else {
            dest.writeInt(0)
        }
        if (displayedComponents != null) {
            dest.writeInt(1)
            dest.writeInt(displayedComponents.size)
            for (map in displayedComponents) {
                dest.writeInt(map.size)
                for (entry in map) {
                    dest.writeString(entry.key)
                    dest.writeValue(entry.value)
                }
            }
        } else {
            dest.writeInt(0)
        }
        if (displayedListings != null) {
            dest.writeInt(1)
            dest.writeInt(displayedListings.size)
            for (map in displayedListings) {
                dest.writeInt(map.size)
                for (entry in map) {
                    dest.writeString(entry.key)
                    dest.writeValue(entry.value)
                }
            }
        } else {
            dest.writeInt(0)
        }
        // zipCode comes between displayedListings and userActions, and the reader reads it at the
        // same point.
        dest.writeString(zipCode)
        if (userActions != null) {
            dest.writeInt(1)
            dest.writeInt(userActions.size)
            for (map in userActions) {
                dest.writeInt(map.size)
                for (entry in map) {
                    dest.writeString(entry.key)
                    dest.writeValue(entry.value)
                }
            }
        } else {
            dest.writeInt(0)
        }
        // The enum is written by its constant name after a presence flag, and RetryType.valueOf
        // turns that name back into the constant on read.
        if(retry ==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeString(retry.name)
        }
        // The boolean is written as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (tabbarRedesignEnabled) 1 else 0)

        dest.writeString(internationalContext)
    }

    /**
     * The reader builds maps typed HashMap<String?, Any?> because readString and readValue return
     * nullable results. It then casts them to the non-null types the constructor expects; these
     * casts are unchecked, and this annotation silences the warnings.
     */
    @Suppress("UNCHECKED_CAST")
    class GetFeedParamsCreator : Parcelable.Creator<GetFeedParams> {
        override fun createFromParcel(parcel: Parcel): GetFeedParams {
            // The !! throws NullPointerException if a null string is read here, which happens when
            // the parcel was not written by writeToParcel or reading has fallen out of step.
            val site = parcel.readString()!!
            val feedId = parcel.readString()
            val rcount = parcel.readString()!!
            val placementSize = parcel.readInt()
            // The map is presized to the written entry count, and the key/value pairs are read in
            // the order writeToParcel wrote them.
            val placement = HashMap<String?, Any?>(placementSize)
            repeat(placementSize) {
                // readValue needs a class loader to rebuild values of app classes, and this passes
                // the loader that loaded GetFeedParams.
                placement[parcel.readString()] = parcel.readValue(GetFeedParams::class.java.classLoader)
            }
            val locationSize = parcel.readInt()
            val location = HashMap<String?, Any?>(locationSize)
            repeat(locationSize) {
                location[parcel.readString()] = parcel.readValue(GetFeedParams::class.java.classLoader)
            }
            val currentPageItemsDisplayInfoSize = parcel.readInt()
            val currentPageItemsDisplayInfo = ArrayList<HashMap<String, Any>>(currentPageItemsDisplayInfoSize)
            repeat(currentPageItemsDisplayInfoSize) {
                val mapSize = parcel.readInt()
                val map = HashMap<String?, Any?>(mapSize)
                repeat(mapSize) {
                    map[parcel.readString()] = parcel.readValue(GetFeedParams::class.java.classLoader)
                }
                currentPageItemsDisplayInfo.add(map as HashMap<String, Any>)
            }
            val currentPageExternalComponentsDisplayInfoSize = parcel.readInt()
            val currentPageExternalComponentsDisplayInfo =
                ArrayList<HashMap<String, Any>>(currentPageExternalComponentsDisplayInfoSize)
            repeat(currentPageExternalComponentsDisplayInfoSize) {
                val mapSize = parcel.readInt()
                val map = HashMap<String?, Any?>(mapSize)
                repeat(mapSize) {
                    map[parcel.readString()] = parcel.readValue(GetFeedParams::class.java.classLoader)
                }
                currentPageExternalComponentsDisplayInfo.add(map as HashMap<String, Any>)
            }
            var displayedAds: List<HashMap<String, Any>>? = null
            // Any non-zero flag means a size and entries follow, though writeToParcel only ever
            // writes 1.
            val hasDisplayedAds = parcel.readInt()
            if (hasDisplayedAds != 0) {
                val size = parcel.readInt()
                val list = ArrayList<HashMap<String, Any>>(size)
                repeat(size) {
                    val mapSize = parcel.readInt()
                    val map = HashMap<String?, Any?>(mapSize)
                    repeat(mapSize) {
                        map[parcel.readString()] = parcel.readValue(GetFeedParams::class.java.classLoader)
                    }
                    list.add(map as HashMap<String, Any>)
                }
                displayedAds = list
            }
            var displayedComponents: List<HashMap<String, Any>>? = null
            val hasDisplayedComponents = parcel.readInt()
            if (hasDisplayedComponents != 0) {
                val size = parcel.readInt()
                val list = ArrayList<HashMap<String, Any>>(size)
                repeat(size) {
                    val mapSize = parcel.readInt()
                    val map = HashMap<String?, Any?>(mapSize)
                    repeat(mapSize) {
                        map[parcel.readString()] = parcel.readValue(GetFeedParams::class.java.classLoader)
                    }
                    list.add(map as HashMap<String, Any>)
                }
                displayedComponents = list
            }
            var displayedListings: List<HashMap<String, Any>>? = null
            val hasListings = parcel.readInt()
            if (hasListings != 0) {
                val size = parcel.readInt()
                val list = ArrayList<HashMap<String, Any>>(size)
                repeat(size) {
                    val mapSize = parcel.readInt()
                    val map = HashMap<String?, Any?>(mapSize)
                    repeat(mapSize) {
                        map[parcel.readString()] = parcel.readValue(GetFeedParams::class.java.classLoader)
                    }
                    list.add(map as HashMap<String, Any>)
                }
                displayedListings = list
            }
            val zipCode = parcel.readString()
            var userActions: List<HashMap<String, Any>>? = null
            val hasUserActions = parcel.readInt()
            if (hasUserActions != 0) {
                val size = parcel.readInt()
                val list = ArrayList<HashMap<String, Any>>(size)
                repeat(size) {
                    val mapSize = parcel.readInt()
                    val map = HashMap<String?, Any?>(mapSize)
                    repeat(mapSize) {
                        map[parcel.readString()] = parcel.readValue(GetFeedParams::class.java.classLoader)
                    }
                    list.add(map as HashMap<String, Any>)
                }
                userActions = list
            }
            var retry: RetryType? = null
            val hasRetry = parcel.readInt()
            if (hasRetry != 0) {
                // valueOf throws IllegalArgumentException if the name matches no RetryType
                // constant.
                val retryValue = parcel.readString()!!
                retry = RetryType.valueOf(retryValue)
            }
            val tabbarRedesignEnabled = parcel.readInt() != 0
            val internationalContext = parcel.readString()
            // Named arguments tie each local to its property, so only the read order above, not
            // this call, has to match the writer.
            return GetFeedParams(
                site = site,
                feedId = feedId,
                rcount = rcount,
                placement = placement as HashMap<String, Any>,
                location = location as HashMap<String, Any>,
                currentPageItemsDisplayInfo = currentPageItemsDisplayInfo,
                currentPageExternalComponentsDisplayInfo = currentPageExternalComponentsDisplayInfo,
                displayedAds = displayedAds,
                displayedComponents = displayedComponents,
                displayedListings = displayedListings,
                zipCode = zipCode,
                userActions = userActions,
                retry = retry,
                tabbarRedesignEnabled = tabbarRedesignEnabled,
                internationalContext = internationalContext,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<GetFeedParams?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetFeedParams> = GetFeedParamsCreator()
    }
}
