/*
 * Holds two optional ad actions, onView and onTap.
 */
package com.quanerex.android.food_home_buyer.domain.model.component.horizontal_card

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.food_home_buyer.domain.model.component.action.ActionComponent

/**
 * Both default to null, so an instance built with no arguments carries no action.
 */
@Model
data class AdsActionsComponent(
    val onView: ActionComponent? = null,
    val onTap: ActionComponent? = null,
)
