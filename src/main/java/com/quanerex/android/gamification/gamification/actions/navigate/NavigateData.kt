/*
 * Payload for the "navigate" action; the deeplink is nullable.
 */
package com.quanerex.android.gamification.gamification.actions.navigate

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.actions.base.ActionData

@Model
data class NavigateData(
    val deeplink: String?,
    val deleteFromStack: Boolean = false
) : ActionData("navigate")
