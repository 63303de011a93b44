/*
 * Gathers what a horizontal card holds: an optional banner, its required content, an optional
 * action, ad actions and a dimmed flag.
 */
package com.quanerex.android.food_home_buyer.data.model.component.horizontal_card

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.food_home_buyer.data.model.component.action.ActionDto
import com.quanerex.android.food_home_buyer.data.model.component.banner.BannerComponentDto

/**
 * adsActions, read from ads_actions, defaults to null and dimmed to false, so callers must pass
 * the other three.
 */
@Model
internal data class HorizontalCardDataDto(
    val banner: BannerComponentDto?,
    val content: CardContentDto,
    val action: ActionDto?,
    @SerializedName("ads_actions")
    val adsActions: AdsActionsDto? = null,
    val dimmed: Boolean = false,
)
