/*
 * Data model pairing a list of status-keyed button variants with a list of tasks and a resolver
 * tag, all nullable.
 */
package com.quanerex.android.gamification.gamification.flows.commonviews.dynamicbutton

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.flows.commonviews.task.Task

@Model
data class DynamicButton(
    val buttonStatusList: List<DynamicButtonStatus>?,
    val tasks: List<Task>?,
    val resolverTag: String?
)
