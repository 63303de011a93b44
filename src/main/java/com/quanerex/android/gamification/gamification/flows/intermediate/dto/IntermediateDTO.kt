/*
 * Describes an intermediate screen as a toolbar, content and footer, plus action lists for start
 * and for back navigation.
 */
package com.quanerex.android.gamification.gamification.flows.intermediate.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.actions.base.Action
import com.quanerex.android.gamification.gamification.flows.commonviews.ToolbarModel

/**
 * initActions reads from the JSON key "actions" or, failing that, "init_actions"; toolbar is the
 * only non-nullable field.
 */
@Model
data class IntermediateDTO(
    val toolbar: ToolbarModel,
    val content: IntermediateContentModel?,
    val footer: IntermediateFooterModel?,
    @SerializedName(value = "actions", alternate = ["init_actions"]) val initActions: List<Action>?,
    val backActions: List<Action>?
)
