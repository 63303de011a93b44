/*
 * Holds one sales section of a home response as parsed by Gson, and exposes its optional tracking
 * maps through HomeContent and TrackingPayload, with empty maps standing in for absent ones.
 */
package com.quanerex.android.seller_home_section.sales.dto

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload

/**
 * The JSON key experiments fills melidataExperiments, and content is kept as a raw JsonObject.
 */
@Model
internal data class SalesResponse(
    val header: Header,
    val type: String,
    val content: JsonObject,
    val action: String,
    val accessibility: String,
    val eventData: Map<String, Any>?,
    @SerializedName("experiments") val melidataExperiments: Map<String, Any>?
) : HomeContent, TrackingPayload {

    override fun toString(): String = "SalesResponse(header=$header, type=$type, content=$content, action=$action, accessibility=$accessibility, eventData=$eventData, melidataExperiments=$melidataExperiments)"

    /**
     * A null eventData, as when its key is absent from the JSON, yields a new empty map, so
     * callers never get null.
     */
    override fun getData(): Map<String, Any> = eventData ?: mutableMapOf()

    override fun getExperiments(): Map<String, Any> = melidataExperiments ?: mutableMapOf()

    /**
     * No tracks are carried; each call returns a new empty list.
     */
    override fun getTracks(): MutableList<TrackType2> = mutableListOf()

    companion object {
        const val VERSION = 1
    }
}
