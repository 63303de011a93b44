/*
 * Gson model holding one deeplink pattern string read from JSON.
 */
package com.quanerex.android.navigation.manager.data.local.model

import com.google.gson.annotations.SerializedName

data class DeeplinkPatternGson(
    @SerializedName("deeplink_pattern")
    val deeplinkPattern: String
)
