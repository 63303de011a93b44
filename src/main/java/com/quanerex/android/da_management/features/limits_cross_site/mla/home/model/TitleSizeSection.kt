/*
 * Gson model for a title component of the limits home payload: title text, size, color, an
 * optional action, and the component id that ComponentIdProvider requires.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider

/**
 * Every property is nullable with a null default, so callers must handle any missing key.
 */
@Keep
@Model
data class TitleSizeSection(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("action")
    val action: ActionDto? = null,
    @SerializedName("component_id")
    override val componentId: String? = null
): ComponentIdProvider
