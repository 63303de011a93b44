/*
 * Pairs a screen with an app name, which Gson reads and writes under the keys screen and app_name.
 */
package com.quanerex.android.errorhandler.v2.tracks.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AppView(
    @SerializedName("screen") val screen: String,
    @SerializedName("app_name") val appName: String,
)
