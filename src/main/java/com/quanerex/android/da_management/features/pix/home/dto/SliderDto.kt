/*
 * Describes a slider section as a subtype of ListDto, overriding and passing title, icon,
 * componentId, items, action and sectionTitle up to the ListDto constructor.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Its only added field is the dotsIndicator flag from the JSON key "dots_indicator"; sectionTitle
 * alone has a null default, so code must pass every other argument.
 */
@Keep
@StabilityInferred(parameters = 0)
@Model
data class SliderDto(
    override val title: String?,
    override val icon: String?,
    override val componentId: String?,
    override val items: List<ItemDto>?,
    override val action: ActionDto?,
    @SerializedName("dots_indicator") val dotsIndicator: Boolean?,
    override val sectionTitle: TitleDto? = null
) : ListDto(title, icon, componentId, items, action, sectionTitle = sectionTitle)
