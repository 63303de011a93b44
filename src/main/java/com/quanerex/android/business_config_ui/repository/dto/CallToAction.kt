/*
 * Describes a call to action where only type is required; title, link, hierarchy and image default
 * to null.
 */
package com.quanerex.android.business_config_ui.repository.dto

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers that omit value get an empty string rather than null.
 */
data class CallToAction(
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("hierarchy") val hierarchy: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("value") val value: String? = ""
)
