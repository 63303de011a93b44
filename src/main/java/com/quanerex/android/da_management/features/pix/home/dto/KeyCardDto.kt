/*
 * Carries one key card decoded from JSON: its display texts, icon, shared payload and optional
 * actions, each of which may be null.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class KeyCardDto(
    val icon: String?,
    val value: String?,
    val componentId: String?,
    val display: String?,
    @SerializedName("share_data")
    val shareData: String?,
    val subtitle: String?,
    val actions: List<ActionDto>?
)
