/*
 * Data for one level-booster action row: a required title label and a nullable link, right icon,
 * top-divider color and visibility, and tracking details.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.action

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.levelBooster.models.Tracking
import com.quanerex.android.loyalty_ui_components.components.models.LabelModel

@Model
data class ActionResponse(
    val title: LabelModel,
    val link: String?,
    val rightIcon: String?,
    val topDividerColor: String?,
    val topDividerHidden: Boolean?,
    val tracking: Tracking?
)
