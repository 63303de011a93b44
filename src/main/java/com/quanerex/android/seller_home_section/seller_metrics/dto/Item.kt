/*
 * Data holder for one metrics item, keeping content as a raw Gson JsonObject next to its type
 * string; link may be null.
 */
package com.quanerex.android.seller_home_section.seller_metrics.dto

import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Item(
    val id: String,
    val icon: String,
    val title: String,
    val type: String,
    val link: String?,
    val enabled: Boolean,
    val content: JsonObject,
    val eventData: Map<String, Any>
)
