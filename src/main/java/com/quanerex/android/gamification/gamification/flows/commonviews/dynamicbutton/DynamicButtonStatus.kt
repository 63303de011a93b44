/*
 * Data model linking a status identifier to a ButtonModel; both fields are nullable.
 */
package com.quanerex.android.gamification.gamification.flows.commonviews.dynamicbutton

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.flows.commonviews.ButtonModel

@Model
data class DynamicButtonStatus(
    val statusId: String?,
    val button: ButtonModel?
)
