/*
 * Gson model of one navigation destination and its deeplink patterns.
 */
package com.quanerex.android.navigation.manager.data.local.model

import com.google.gson.annotations.SerializedName

/**
 * Gson may create instances without calling this constructor, so Kotlin defaults may not apply for
 * keys missing from the JSON.
 */
data class DestinationGson (
    @SerializedName("fragment_name")
    val fragmentName: String,
    @SerializedName("deeplinks_pattern")
    val deeplinksPattern: List<DeeplinkPatternGson>,
    @SerializedName("activity_name")
    val activityName: String? = null,
    @SerializedName("attachable")
    val attachable: Attachable?,
    @SerializedName("support_animation")
    val supportAnimation: Boolean = false,
)
