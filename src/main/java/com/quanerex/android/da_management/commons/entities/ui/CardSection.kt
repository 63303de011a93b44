/*
 * Holds one card section mapped from JSON, with each property read from the snake_case key named
 * in its @SerializedName, and declares componentId as the override required by
 * ComponentIdProvider. Only content lacks a default, but it is still nullable, so callers must
 * handle a missing list. The divider flag is private, so callers can read it only through
 * getShowDividers.
 */
package com.quanerex.android.da_management.commons.entities.ui

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.AndesCardStyleDto
import com.quanerex.android.da_management.commons.entities.dto.BadgeDto
import com.quanerex.android.da_management.commons.entities.dto.MarginsDto
import com.quanerex.android.da_management.commons.entities.dto.SectionDto
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.home.dto.LayoutDimension

@Keep
@Model
data class CardSection(
    @SerializedName("content")
    val content: List<SectionDto>?,
    @SerializedName("component_id")
    override val componentId: String? = null,
    @SerializedName("badge")
    val badge: BadgeDto? = null,
    @SerializedName("show_dividers")
    private val showDividers: Boolean? = null,
    @SerializedName("dividers_margin")
    val dividersMargin: MarginsDto? = null,
    @SerializedName("layout_dimension")
    val layoutDimension: LayoutDimension? = null,
    @SerializedName("card_style")
    val cardStyle: AndesCardStyleDto? = null,
) : ComponentIdProvider {
    // Dividers are shown unless the payload explicitly disables them
    fun getShowDividers(): Boolean = showDividers ?: true
}
