/*
 * Bundles a filter selector's title, optional applied value and attached action.
 */
package com.quanerex.android.food_home_buyer.domain.model.component.filter

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.food_home_buyer.domain.model.component.action.ActionComponent
import com.quanerex.android.food_home_buyer.domain.model.component.text.TextDataComponent

/**
 * applied has no default, so callers must pass it even when it is null.
 */
@Model
data class FilterSelectorDataComponent(
    val title: TextDataComponent,
    val applied: String?,
    val action: ActionComponent,
)
