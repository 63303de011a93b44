/*
 * Gson model for one subtitle component of the limits home payload. It holds the text, size,
 * color, alignment, layout dimension and margins, and exposes its component id through
 * ComponentIdProvider.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.MarginsDto
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.home.dto.LayoutDimension

@Keep
@Model
data class SubtitleSizeSection(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("alignment")
    val alignment: Alignment? = null,
    @SerializedName("component_id")
    override val componentId: String? = null,
    @SerializedName("layout_dimension")
    val layoutDimension: LayoutDimension? = null,
    @SerializedName("margins")
    val margins: MarginsDto? = null,
): ComponentIdProvider
