/*
 * Models a list of sections parsed from JSON, with optional margins and two layout flags that
 * callers read through getters that supply defaults.
 */
package com.quanerex.android.da_management.features.mla.multiaccount.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.MarginsDto
import com.quanerex.android.da_management.commons.entities.dto.SectionDto
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider

/**
 * The two flags stay private, so callers see non-null Booleans only through the getters below. The
 * content field has no default and may be null.
 */
@Keep
@Model
data class CustomListDto(
    @SerializedName("content")
    val content: List<SectionDto>?,
    @SerializedName("show_dividers")
    private val showDividers: Boolean? = null,
    @SerializedName("is_layout_vertical")
    private val isLayoutVertical: Boolean? = null,
    @SerializedName("margins")
    val margins: MarginsDto? = null,
    @SerializedName("component_id")
    override val componentId: String? = null
) : ComponentIdProvider {

    /**
     * A missing or null is_layout_vertical is treated as true, so the list is vertical unless the
     * payload sends false.
     */
    fun getIsLayoutVertical(): Boolean = isLayoutVertical ?: true
    /**
     * Dividers also default to true, and only an explicit false in show_dividers hides them.
     */
    fun getShowDividers(): Boolean = showDividers ?: true
}
