/*
 * Holds one dashboard row's icon, title and subtitle with their colour strings, read from JSON
 * where both colour fields use snake_case keys.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Item(
    val icon: String,
    val title: String,
    @SerializedName("title_color") val titleColor: String,
    val subtitle: String,
    @SerializedName("subtitle_color") val subtitleColor: String? = null
)
