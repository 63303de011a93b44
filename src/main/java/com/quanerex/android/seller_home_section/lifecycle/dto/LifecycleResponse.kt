/*
 * Holds a home section's header and items, and exposes its optional event and experiment maps as
 * non-null tracking maps.
 */
package com.quanerex.android.seller_home_section.lifecycle.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackableModel

@Model
data class LifecycleResponse(
    val header: HeaderDto,
    val items: List<ItemDto>,
    val eventData: MutableMap<String, Any>?,
    @SerializedName("experiments")
    val melidataExperiments: MutableMap<String, Any>?
) : HomeContent, TrackableModel {

    /**
     * Falls back to a new empty map on each read when eventData is null.
     */
    override val data: Map<String, Any>
        get() = eventData ?: LinkedHashMap()

    /**
     * Same fallback as data, applied to the experiments map.
     */
    override val experiments: Map<String, Any>
        get() = melidataExperiments ?: LinkedHashMap()

    /**
     * Always a new empty list, so this section supplies no tracks.
     */
    override val tracks: List<TrackType2>
        get() = ArrayList()

    companion object {
        const val VERSION = 1
    }
}
