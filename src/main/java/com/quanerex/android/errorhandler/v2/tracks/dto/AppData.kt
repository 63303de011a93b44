/*
 * Gson maps each field to its annotated snake_case key, breadcrumb nests a list of AppView
 * entries, and no field is nullable.
 */
package com.quanerex.android.errorhandler.v2.tracks.dto

import com.google.gson.annotations.SerializedName

data class AppData(
    @SerializedName("fury_application_id") val furyAppId: String,
    @SerializedName("last_active_screen") val lastActiveScreen: String,
    @SerializedName("rum_session_id") val rumSessionId: String,
    @SerializedName("breadcrumb") val breadcrumb: List<AppView>,
)
