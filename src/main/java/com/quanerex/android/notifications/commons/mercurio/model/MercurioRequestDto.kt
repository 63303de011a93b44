/*
 * Defines the JSON request body sent to Mercurio, mapping each Kotlin property to a snake_case key
 * through Gson's SerializedName; all fields are required, and event_data carries an arbitrary
 * key-value map.
 */
package com.quanerex.android.notifications.commons.mercurio.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The properties are private, so other Kotlin code cannot read them back once the object is built;
 * only reflection-based serialization reaches them.
 */
@Model
data class MercurioRequestDto(
    @SerializedName("ds")
    private val ds: String,
    @SerializedName("site_id")
    private val siteId: String,
    @SerializedName("identifier")
    private val identifier: String,
    @SerializedName("identifier_id")
    private val identifierId: String,
    @SerializedName("business")
    private val business: String,
    @SerializedName("path")
    private val path: String,
    @SerializedName("user_timestamp")
    private val userTimestamp: String,
    @SerializedName("event_data")
    private val eventData: Map<String, Any>
)
