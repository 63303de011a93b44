/*
 * Holds the content of one live activity as parsed from JSON, with each property bound by
 * SerializedName to a snake_case key such as main_title. Titles, texts, the image, URL and app
 * details are plain strings, the pills and progress are nested LiveActivityPill and
 * LiveActivityProgress objects, and two flags are Booleans. Every property is nullable, so
 * consumers must handle absent values.
 */
package com.quanerex.android.live_activities.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class LiveActivity(
    @SerializedName("main_title") val mainTitle: String?,
    @SerializedName("main_text") val mainText: String?,
    @SerializedName("secondary_title") val secondaryTitle: String?,
    @SerializedName("main_image") val mainImage: String?,
    @SerializedName("main_pill") val mainPill: LiveActivityPill?,
    @SerializedName("bottom_text") val bottomText: String?,
    @SerializedName("bottom_pill") val bottomPill: LiveActivityPill?,
    @SerializedName("progress") val progress: LiveActivityProgress?,
    @SerializedName("alert_on_update") val alertOnUpdate: Boolean?,
    @SerializedName("url") val url: String?,
    @SerializedName("app_icon") val appIcon: String?,
    @SerializedName("app_name") val appName: String?,
    @SerializedName("large_text") val largeText: String?,
    @SerializedName("rating_section") val ratingSection: Boolean?,
    @SerializedName("scoring_pill") val scoringPill: LiveActivityPill?
) : Serializable
