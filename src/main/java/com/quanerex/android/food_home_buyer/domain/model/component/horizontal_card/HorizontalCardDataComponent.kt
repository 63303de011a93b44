/*
 * Carries a horizontal card's contents: an optional banner, content, action and ad actions.
 */
package com.quanerex.android.food_home_buyer.domain.model.component.horizontal_card

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.food_home_buyer.domain.model.component.action.ActionComponent
import com.quanerex.android.food_home_buyer.domain.model.component.banner.BannerComponent

/**
 * Only adsActions has a default, so the other three nullable fields must be passed explicitly.
 */
@Model
data class HorizontalCardDataComponent(
    val banner: BannerComponent?,
    val content: HorizontalCardContent?,
    val action: ActionComponent?,
    val adsActions: AdsActionsComponent? = null
)
