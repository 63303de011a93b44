/*
 * Describes a badge by id, text and colours given as strings. isPermanent reads the JSON key
 * is_permanent and defaults to false when the key is absent.
 */
package com.quanerex.android.navigation.navmenu.bricks.tagrow

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class BadgeData(
    val backgroundColor: String,
    val id: String,
    val text: String,
    val textColor: String,
    @SerializedName("is_permanent") val isPermanent: Boolean = false
) : Serializable
