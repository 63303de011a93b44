package com.quanerex.android.seller_home_section.dynamic.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackableModel

@Model
data class DynamicResponse(
    val icon: String,
    val primaryText: PrimaryTextDto,
    val link: String,
    val accessibility: String,
    val secondaryText: String?,
    val title: TitleDto?,
    val eventData: Map<String, Any>?,
    @SerializedName("experiments")
    val melidataExperiments: Map<String, Any>?
) : HomeContent, TrackableModel {

    /**
     * A null eventData yields a fresh empty map on every read.
     */
    override val data: Map<String, Any>
        get() = eventData ?: LinkedHashMap()

    /**
     * Always an empty list.
     */
    override val tracks: List<TrackType2>
        get() = ArrayList()

    /**
     * JSON "experiments" lands in melidataExperiments, avoiding a clash with this override; null
     * becomes an empty map.
     */
    override val experiments: Map<String, Any>
        get() = melidataExperiments ?: LinkedHashMap()

    companion object {
        const val VERSION = 1
    }
}
