/*
 * A home-screen business entry with id, optional icon, title and action. It also acts as its own
 * tracking payload: nullable event data and experiments become empty maps for tracking callers.
 */
package com.quanerex.android.seller_home_section.your_business.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload

@Model
data class YourBusinessResponse(
    val id: String,
    val icon: String?,
    val title: String,
    val action: Action,
    val eventData: Map<String, Any>?,
    @SerializedName("experiments") val melidataExperiments: Map<String, Any>?
) : HomeContent, TrackingPayload {

    companion object {
        @JvmField
        val VERSION = 1
    }

    /**
     * A null eventData yields a new empty LinkedHashMap on each call, so this never returns null.
     */
    override fun getData(): Map<String, Any> = eventData ?: LinkedHashMap()

    /**
     * Gson fills melidataExperiments from the JSON key "experiments"; a null value falls back to
     * an empty map the same way.
     */
    override fun getExperiments(): Map<String, Any> = melidataExperiments ?: LinkedHashMap()

    /**
     * Builds a new empty mutable list on every call; no tracks are added here.
     */
    override fun getTracks() = mutableListOf<TrackType2>()
}
