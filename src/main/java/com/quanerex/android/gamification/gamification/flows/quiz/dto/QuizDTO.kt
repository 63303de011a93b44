package com.quanerex.android.gamification.gamification.flows.quiz.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.actions.base.Action
import com.quanerex.android.gamification.gamification.flows.commonviews.ToolbarModel

/**
 * DTO for quiz
 *
 * @property content contains image, title, options and button.
 * @property initActions read from "actions", or from "init_actions" as an alternate key.
 *
 * @see com.quanerex.android.gamification.gamification.flows.commonviews.ToolbarModel
 * @see QuizContent
 * @see Action
 */
@Model
data class QuizDTO(
    val toolbar: ToolbarModel?,
    val content: QuizContent?,
    @SerializedName(value = "actions", alternate = ["init_actions"])
    val initActions: List<Action>?,
    val backActions: List<Action>?
)
