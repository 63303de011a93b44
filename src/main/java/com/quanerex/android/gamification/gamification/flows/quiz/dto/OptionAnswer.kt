/*
 * Holds the nullable icon, title and description that a QuizOption carries as its answer.
 */
package com.quanerex.android.gamification.gamification.flows.quiz.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class OptionAnswer(
    val icon: String?,
    val title: String?,
    val description: String?
)
