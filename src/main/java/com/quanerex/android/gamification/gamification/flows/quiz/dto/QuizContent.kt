/*
 * Holds the nullable quiz content that QuizDTO carries: an image, a title, a list of QuizOption
 * choices and a DynamicButton.
 */
package com.quanerex.android.gamification.gamification.flows.quiz.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.flows.commonviews.dynamicbutton.DynamicButton

@Model
data class QuizContent(
    val image: String?,
    val title: String?,
    val options: List<QuizOption>?,
    val dynamicButton: DynamicButton?
)
