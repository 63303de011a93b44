/*
 * Holds one challenge row's data. Only title is non-null; every other field may be absent, so code
 * reading it must handle null for each of them.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.challenge

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.levelBooster.models.Tracking
import com.quanerex.android.loyalty_ui_components.components.models.LabelModel

/**
 * This annotation comes from the project's serialization package.
 */
@Model
data class ChallengeResponse(
    val id: String?,
    val backgroundColor: String?,
    val leftIcon: String?,
    val title: LabelModel,
    val subtitle: LabelModel?,
    val topDividerColor: String?,
    val topDividerHidden: Boolean?,
    val tracking: Tracking?,
    val accessibilityDescription: String?
)
