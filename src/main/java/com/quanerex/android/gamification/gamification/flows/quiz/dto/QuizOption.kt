/*
 * Describes one quiz choice: a nullable icon, a correctness flag and accessibility text, plus a
 * non-null OptionAnswer read from the "answer" key.
 */
package com.quanerex.android.gamification.gamification.flows.quiz.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class QuizOption(
    val icon: String?,
    val isCorrect: Boolean?,
    val accessibilityDescription: String?,
    @SerializedName("answer")
    val answer: OptionAnswer
)
