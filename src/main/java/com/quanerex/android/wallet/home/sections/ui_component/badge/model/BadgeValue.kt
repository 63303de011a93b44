package com.quanerex.android.wallet.home.sections.ui_component.badge.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.sections.ui_component.homepill.model.PillEmoji

/**
 * Class that models a badge.
 */
@Model
@Suppress("LongParameterList")
data class BadgeValue(
    val border: String? = null,
    val hierarchy: String? = null,
    val size: String? = null,
    val text: String? = null,
    val type: String? = null,
    val backgroundColor: String? = null,
    val icon: String? = null,
    val textColor: String? = null,
    val emoji: PillEmoji? = null,
    val accessibilityText: String? = null
)
