/*
 * Holds one card row as decoded from JSON. SerializedName maps snake_case keys onto camelCase
 * properties. Every property except chevron is nullable, so a key missing from the payload leaves
 * that value null. Implementing Serializable lets the row travel wherever Java serialization is
 * required.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Because height is an Int?, an absent height stays null instead of becoming zero.
 */
@Model
data class UnderlappingRowModel(
    val title: TextModel?,
    val chevron: Boolean,
    val image: String?,
    val link: String?,
    @SerializedName("image_alignment") val imageAlignment: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("event_data") val eventData: Map<Any, Any>?,
    @SerializedName("component_id") val componentId: String?,
    @SerializedName("gradient_left_color") val gradientLeftColor: String?,
    @SerializedName("gradient_right_color") val gradientRightColor: String?,
    @SerializedName("height") val height: Int?,
    @SerializedName("chevron_color") val chevronColor: String?
) : Serializable
