/*
 * Seller metrics home content: a header and items, with optional event data and experiments
 * exposed to tracking as never-null maps.
 */
package com.quanerex.android.seller_home_section.seller_metrics.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackableModel

@Model
data class SellerMetricsResponse(
    val header: Header,
    val items: List<Item>,
    val eventData: Map<String, Any>?,
    @SerializedName("experiments")
    val melidataExperiments: Map<String, Any>?
) : HomeContent, TrackableModel {

    /**
     * Null eventData falls back to a new empty map on each read.
     */
    override val data: Map<String, Any>
        get() = eventData ?: mutableMapOf()

    /**
     * Filled from the JSON key "experiments"; null also becomes an empty map.
     */
    override val experiments: Map<String, Any>
        get() = melidataExperiments ?: mutableMapOf()

    /**
     * Always empty, so this model declares no tracks.
     */
    override val tracks: List<TrackType2>
        get() = mutableListOf()

    companion object {
        const val VERSION = 1
    }
}
