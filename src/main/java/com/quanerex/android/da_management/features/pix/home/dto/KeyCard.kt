/*
 * Gson-mapped model of a key card with icon, value, display text, share data, subtitle and
 * actions; all fields default to null, so absent JSON keys leave them null.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class KeyCard(
    val icon: String? = null,
    val value: String? = null,
    @SerializedName("component_id") val componentId: String? = null,
    val display: String? = null,
    @SerializedName("share_data") val shareData: String? = null,
    val subtitle: String? = null,
    val actions: List<Action>? = null
)
