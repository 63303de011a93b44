/*
 * Gson model holding one allowed URL pattern string read from JSON.
 */
package com.quanerex.android.navigation.manager.data.local.model

import com.google.gson.annotations.SerializedName

data class UrlAllowedGson(
    @SerializedName("allowed_url_pattern")
    val allowedUrlPattern: String
)
