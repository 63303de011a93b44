/*
 * Carries a selling coach card's text, progress and link as home content, and serves its event
 * data and experiments as tracking data, with empty maps for absent values and no tracks.
 */
package com.quanerex.android.seller_home_section.selling_coach.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload

@Model
data class SellingCoachResponse(
    val id: String,
    val title: String,
    val description: String,
    val pillText: String,
    val accessibility: String,
    val progress: Progress,
    val link: String,
    val eventData: Map<String, Any>?,
    @SerializedName(value = "experiments")
    val melidataExperiments: Map<String, Any>?,
) : HomeContent, TrackingPayload {

    companion object {
        const val VERSION = 1
    }

    override fun getTracks(): List<TrackType2> = arrayListOf()

    /**
     * A null eventData gives a new empty map, so callers never receive null.
     */
    override fun getData(): Map<String, Any> = eventData ?: mutableMapOf()

    override fun getExperiments(): Map<String, Any> = melidataExperiments ?: mutableMapOf()
}
