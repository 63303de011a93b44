/*
 * Display fields of an entry. When actions is null, the mapper adds no action_id.
 */
package com.quanerex.android.wallet.home.sections.discounts_benefits.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ItemContent(val title: String, val accessibilityText: String, val icon: String, val actions: Actions?)
