/*
 * Carries the settings of a price-change pill, from text and icon to color and alignment, as plain
 * strings.
 */
package com.quanerex.android.mp.banking.sdui.dolarexchange.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is a nullable String defaulting to null, and none is checked here.
 */
@Model
data class PriceChangeIndicatorPillAndes(
    val text: String? = null,
    val size: String? = null,
    val hierarchy: String? = null,
    val accessibilityText: String? = null,
    val icon: String? = null,
    val color: String? = null,
    val iconAlignment: String? = null,
    val backgroundType: String? = null
)
